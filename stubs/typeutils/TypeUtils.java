// Stand-in for kotlin-reflect's type utilities: recursive bounds, annotation replacement, projections.
package typeutils;

import java.util.HashSet;
import java.util.Set;

import annotations.Annotations;
import descriptors.Descriptor;
import descriptors.TypeParameter;
import types.TypeBase;
import types.TypeProjection;
import types.Variance;

public final class TypeUtils {
    private TypeUtils() {
    }

    // true when a bound of the parameter refers back to it (T extends Comparable<T>), also through other parameters
    public static boolean shouldErase(TypeParameter parameter, Object selfType, Set<?> visited) {
        Set<Object> seen = visited == null ? new HashSet<>() : new HashSet<>(visited);
        for (TypeBase bound : parameter.upperBounds) if (mentions(bound, parameter, seen)) return true;
        return false;
    }

    private static boolean mentions(TypeBase type, TypeParameter parameter, Set<Object> seen) {
        Descriptor declaration = type.getTypeConstructor().getDeclaration();
        if (declaration == parameter) return true;
        if (declaration instanceof TypeParameter && seen.add(declaration)) {
            for (TypeBase bound : ((TypeParameter) declaration).upperBounds) if (mentions(bound, parameter, seen)) return true;
        }
        for (TypeProjection argument : type.getArguments()) {
            if (argument.type != null && mentions(argument.type, parameter, seen)) return true;
        }
        return false;
    }

    public static TypeBase replaceAnnotations(TypeBase type, Annotations annotations) {
        return type.replaceAnnotations(annotations);
    }

    // a use-site variance equal to the parameter's own is left out
    public static TypeProjection createProjection(TypeBase type, Variance variance, TypeParameter parameter) {
        return new TypeProjection(type, parameter.variance() == variance ? Variance.INVARIANT : variance);
    }
}
