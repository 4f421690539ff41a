// Stand-in for kotlin-reflect's SimpleType: a constructor with type arguments, nullability and annotations.
package types;

import java.util.List;
import java.util.Objects;

import annotations.Annotations;

public final class SimpleType extends TypeResult {
    private final TypeConstructor constructor;
    private final List<TypeProjection> arguments;
    public final boolean nullable;
    private final Annotations annotations;

    public SimpleType(TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable, Annotations annotations) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.annotations = annotations;
    }

    public TypeConstructor typeConstructor() {
        return constructor;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    public Annotations scope() {
        return annotations;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    public SimpleType withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new SimpleType(constructor, arguments, nullable, annotations);
    }

    @Override
    public SimpleType replaceAnnotations(Annotations annotations) {
        return new SimpleType(constructor, arguments, nullable, annotations);
    }

    @Override
    public boolean equals(Object other) {
        // Constructors match only when they are the same object; kotlin-reflect's class type
        // constructors also match when they share a fully qualified class name.
        return other instanceof SimpleType && ((SimpleType) other).constructor == constructor
                && ((SimpleType) other).arguments.equals(arguments) && ((SimpleType) other).nullable == nullable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(constructor.toString());
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) text.append(i == 0 ? "" : ", ").append(arguments.get(i));
            text.append('>');
        }
        return text.append(nullable ? "?" : "").toString();
    }
}
