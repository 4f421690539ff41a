// Stand-in for kotlin-reflect's ReflectJavaPrimitiveType: a primitive or void class.
package reflectjava;

import javamodel.JavaPrimitiveType;

public final class JavaPrimitive implements JavaPrimitiveType {
    public final Class<?> reflectType;

    public JavaPrimitive(Class<?> reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public String toString() {
        return reflectType.getName();
    }
}
