// Stand-in for kotlin-reflect's type marker interface.
package types;

public interface TypeInfo {
}
