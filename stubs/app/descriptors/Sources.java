// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE.
package app.descriptors;

public final class Sources {
    public static final SourceElement NONE = new SourceElement() {
    };

    private Sources() {
    }
}
