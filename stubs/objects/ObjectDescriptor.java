// Stand-in for kotlin-reflect's companion object descriptor.
package objects;

public interface ObjectDescriptor {
}
