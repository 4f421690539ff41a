// Stand-in for kotlin-reflect's TypeParameterResolver: the type parameters in scope, found by name.
package context;

import descriptors.TypeParameter;
import reflectjava.JavaTypeParameterRef;

public final class ClassifierResolver {
    private final TypeParameter[] parameters;

    public ClassifierResolver(TypeParameter... parameters) {
        this.parameters = parameters;
    }

    public TypeParameter resolve(JavaTypeParameterRef reference) {
        for (TypeParameter parameter : parameters) if (parameter.getName().equals(reference.getName())) return parameter;
        return null;
    }
}
