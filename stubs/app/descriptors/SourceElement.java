// Stand-in for kotlin-reflect's SourceElement: where a descriptor came from.
package app.descriptors;

public interface SourceElement {
}
