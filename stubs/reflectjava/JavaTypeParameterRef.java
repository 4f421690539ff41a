// Stand-in for kotlin-reflect's ReflectJavaTypeParameter: a type variable.
package reflectjava;

import java.lang.reflect.TypeVariable;

import names.Name;

public final class JavaTypeParameterRef {
    public final TypeVariable<?> reflectType;

    public JavaTypeParameterRef(TypeVariable<?> reflectType) {
        this.reflectType = reflectType;
    }

    public Name getName() {
        return Name.of(reflectType.getName());
    }

    @Override
    public String toString() {
        return reflectType.getName();
    }
}
