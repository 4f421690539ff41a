// Stand-in for kotlin-reflect's UnwrappedType: a simple or a flexible type.
package types;

public abstract class TypeResult extends TypeBase {
}
