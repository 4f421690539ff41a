// Stand-in for kotlin-reflect's FqName: a dotted qualified name; root is the empty name.
package names;

public final class FqName {
    public static final FqName root = new FqName("");

    private final String text;

    public FqName(String text) {
        this.text = text;
    }

    public boolean isRoot() {
        return text.isEmpty();
    }

    public FqName parent() {
        if (isRoot()) throw new IllegalStateException("root has no parent");
        int dot = text.lastIndexOf('.');
        return dot < 0 ? root : new FqName(text.substring(0, dot));
    }

    public FqName child(Name name) {
        return new FqName(isRoot() ? name.asString() : text + "." + name.asString());
    }

    public Name shortName() {
        // For the root this gives an empty name; kotlin-reflect's FqName gives the special name
        // <root>.
        return Name.of(text.substring(text.lastIndexOf('.') + 1));
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
