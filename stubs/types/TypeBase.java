// Stand-in for kotlin-reflect's KotlinType: a type with its constructor, arguments and annotations.
package types;

import java.util.List;

import annotations.Annotations;

public abstract class TypeBase implements TypeInfo {
    public abstract TypeConstructor getTypeConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract Annotations getAnnotations();

    public abstract TypeBase replaceAnnotations(Annotations annotations);
}
