// Stand-in for kotlin-reflect's TypeProjection: a type argument with its variance, or a star.
package types;

import java.util.Objects;

public final class TypeProjection {
    public final TypeBase type;
    public final Variance variance;
    public final boolean isStar;

    public TypeProjection(TypeBase type) {
        this(type, Variance.INVARIANT, false);
    }

    public TypeProjection(TypeBase type, Variance variance) {
        this(type, variance, false);
    }

    private TypeProjection(TypeBase type, Variance variance, boolean isStar) {
        this.type = type;
        this.variance = variance;
        this.isStar = isStar;
    }

    // a star projection keeps the parameter's bound as its type
    public static TypeProjection star(TypeBase bound) {
        // The bound is taken as given and may be null; kotlin-reflect's star projection computes
        // its type lazily from the type parameter itself.
        return new TypeProjection(bound, Variance.OUT_VARIANCE, true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeProjection && Objects.equals(((TypeProjection) other).type, type)
                && ((TypeProjection) other).variance == variance && ((TypeProjection) other).isStar == isStar;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, variance, isStar);
    }

    @Override
    public String toString() {
        return isStar ? "*" : variance == Variance.INVARIANT ? String.valueOf(type) : variance.label + " " + type;
    }
}
