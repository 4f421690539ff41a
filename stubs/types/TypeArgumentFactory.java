// Stand-in for kotlin-reflect's star-projection factory: a type parameter projected as a star over its bound.
package types;

import descriptors.TypeParameter;
import javatypes.TypeOptions;

public final class TypeArgumentFactory {
    private TypeArgumentFactory() {
    }

    public static TypeProjection projectionFor(TypeParameter parameter, TypeOptions options) {
        return TypeProjection.star(parameter.upperBounds.isEmpty() ? null : parameter.upperBounds.get(0));
    }
}
