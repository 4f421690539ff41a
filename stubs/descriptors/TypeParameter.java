// Stand-in for kotlin-reflect's TypeParameterDescriptor: a named parameter with its variance and upper bounds.
package descriptors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import annotations.AnnotationsEmpty;
import names.Name;
import types.SimpleType;
import types.TypeBase;
import types.TypeConstructor;
import types.Variance;

/**
 * Keeps upperBounds in a mutable list built from the constructor's arguments; passing no bounds
 * gives an empty list.
 */
public final class TypeParameter implements Descriptor {
    private final Name name;
    private final Variance variance;
    public final List<TypeBase> upperBounds;
    private final TypeConstructor typeConstructor;

    public TypeParameter(Name name, Variance variance, TypeBase... upperBounds) {
        this.name = name;
        this.variance = variance;
        this.upperBounds = new ArrayList<>(Arrays.asList(upperBounds));
        this.typeConstructor = new TypeConstructor(this, List.of(), this.upperBounds);
    }

    @Override
    public Name getName() {
        return name;
    }

    public Variance variance() {
        return variance;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    public SimpleType defaultType() {
        return new SimpleType(typeConstructor, List.of(), false, AnnotationsEmpty.EMPTY);
    }

    @Override
    public String toString() {
        return name.asString();
    }
}
