// Stand-in for kotlin-reflect's upper-bound eraser: a type parameter erased to its first bound, through other parameters.
package types;

import app.builtins.BuiltIns;
import descriptors.Descriptor;
import descriptors.TypeParameter;
import javatypes.TypeOptions;

public final class TypeEnhancer {
    private final BuiltIns builtIns;

    public TypeEnhancer(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    public TypeBase erasedUpperBound(TypeParameter parameter, TypeOptions options) {
        TypeBase bound = parameter.upperBounds.isEmpty() ? builtIns.defaultBound() : parameter.upperBounds.get(0);
        Descriptor declaration = bound.getTypeConstructor().getDeclaration();
        return declaration instanceof TypeParameter ? erasedUpperBound((TypeParameter) declaration, options) : bound;
    }
}
