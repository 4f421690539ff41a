// Stand-in for kotlin-reflect's ClassId: a package name plus a class name relative to it ("a/b/Outer.Inner").
package names;

/**
 * There is no local flag here; kotlin-reflect's ClassId also records whether a class is local and
 * compares that flag in equality.
 */
public final class ClassIdentifier {
    public final FqName packageFqName;
    public final FqName relativeClassName;

    public ClassIdentifier(FqName packageFqName, FqName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    public ClassIdentifier(FqName packageFqName, Name name) {
        this(packageFqName, new FqName(name.asString()));
    }

    public static ClassIdentifier topLevel(FqName fqName) {
        return new ClassIdentifier(fqName.parent(), fqName.shortName());
    }

    // "a/b/Outer.Inner": slashes part the package, dots the nested classes
    public static ClassIdentifier fromString(String text) {
        int slash = text.lastIndexOf('/');
        return new ClassIdentifier(new FqName(slash < 0 ? "" : text.substring(0, slash).replace('/', '.')),
                new FqName(text.substring(slash + 1)));
    }

    public FqName asSingleFqName() {
        return packageFqName.isRoot() ? relativeClassName
                : new FqName(packageFqName.asString() + "." + relativeClassName.asString());
    }

    public Name getShortClassName() {
        return relativeClassName.shortName();
    }

    public ClassIdentifier getOuterClassId() {
        FqName parent = relativeClassName.parent();
        return parent.isRoot() ? null : new ClassIdentifier(packageFqName, parent);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && ((ClassIdentifier) other).packageFqName.equals(packageFqName)
                && ((ClassIdentifier) other).relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return 31 * packageFqName.hashCode() + relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        String pkg = packageFqName.asString().replace('.', '/');
        return pkg.isEmpty() ? relativeClassName.asString() : pkg + "/" + relativeClassName.asString();
    }
}
