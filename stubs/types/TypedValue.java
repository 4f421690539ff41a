// Stand-in for a kotlin-reflect holder of a type.
package types;

public final class TypedValue {
    public final TypeInfo type;

    public TypedValue(TypeInfo type) {
        this.type = type;
    }
}
