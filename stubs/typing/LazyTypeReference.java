// Stand-in for a kotlin-reflect lazy type: a type-variable reference resolved when asked for.
package typing;

import context.ClassifierResolver;
import reflectjava.JavaTypeParameterRef;

public final class LazyTypeReference {
    public final ClassifierResolver resolver;
    public final JavaTypeParameterRef reference;

    public LazyTypeReference(ClassifierResolver resolver, JavaTypeParameterRef reference) {
        this.resolver = resolver;
        this.reference = reference;
    }
}
