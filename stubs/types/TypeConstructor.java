// Stand-in for kotlin-reflect's TypeConstructor: the declaration a type is built on, its parameters and supertypes.
package types;

import java.util.Collection;
import java.util.List;

import descriptors.Descriptor;
import descriptors.TypeParameter;

/**
 * Stores the declaration, parameters and supertypes as passed in; kotlin-reflect's TypeConstructor
 * is an interface instead.
 */
public final class TypeConstructor {
    private final Descriptor declaration;
    private final List<TypeParameter> parameters;
    private final Collection<TypeBase> supertypes;

    public TypeConstructor(Descriptor declaration, List<TypeParameter> parameters, Collection<TypeBase> supertypes) {
        this.declaration = declaration;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    public Descriptor getDeclaration() {
        return declaration;
    }

    public List<TypeParameter> getParameters() {
        return parameters;
    }

    public Collection<TypeBase> getSupertypes() {
        return supertypes;
    }

    @Override
    public String toString() {
        return String.valueOf(declaration);
    }
}
