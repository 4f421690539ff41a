// Stand-in for kotlin-reflect's FlexibleType: a Java type seen between a lower and an upper bound.
package javatypes;

import java.util.List;
import java.util.Objects;

import annotations.Annotations;
import types.SimpleType;
import types.TypeConstructor;
import types.TypeProjection;
import types.TypeResult;

public final class FlexibleType extends TypeResult {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return lowerBound.getTypeConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public Annotations getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public FlexibleType replaceAnnotations(Annotations annotations) {
        return new FlexibleType(lowerBound.replaceAnnotations(annotations), upperBound.replaceAnnotations(annotations));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlexibleType && ((FlexibleType) other).lowerBound.equals(lowerBound)
                && ((FlexibleType) other).upperBound.equals(upperBound);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
