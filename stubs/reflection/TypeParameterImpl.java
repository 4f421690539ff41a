// Stand-in for kotlin-reflect's KTypeParameterImpl: a type parameter descriptor.
package reflection;

import descriptors.TypeParameter;

public final class TypeParameterImpl {
    public final TypeParameter descriptor;

    public TypeParameterImpl(TypeParameter descriptor) {
        this.descriptor = descriptor;
    }
}
