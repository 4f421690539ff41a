// Stand-in for kotlin-reflect's KotlinTypeFactory: builds simple and flexible types.
package types;

import java.util.List;

import annotations.Annotations;
import javatypes.FlexibleType;

public final class KotlinTypeFactory {
    private KotlinTypeFactory() {
    }

    public static SimpleType simpleType(Annotations attributes, TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable) {
        return new SimpleType(constructor, arguments, nullable, attributes);
    }

    // equal bounds are not flexible
    public static TypeResult flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
