// Stand-in for kotlin-reflect's ReflectJavaArrayType: an array type and its component type.
package reflectjava;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import javamodel.JavaArrayType;
import javamodel.JavaTypeBase;

public final class JavaArrayTypeRef implements JavaArrayType {
    public final Type reflectType;
    public final JavaTypeBase componentType;

    public JavaArrayTypeRef(Type reflectType) {
        this.reflectType = reflectType;
        // A non-array type raises no IllegalArgumentException here, unlike in kotlin-reflect.
        this.componentType = JavaType.of(reflectType instanceof GenericArrayType
                ? ((GenericArrayType) reflectType).getGenericComponentType() : ((Class<?>) reflectType).getComponentType());
    }

    @Override
    public String toString() {
        return reflectType.getTypeName();
    }
}
