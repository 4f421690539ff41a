// Stand-in for kotlin-reflect's ReflectJavaClassifierType: a class or type-variable reference read from a java.lang.reflect.Type.
package reflectjava;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

import javamodel.JavaClassifierType;
import javamodel.JavaTypeBase;

public final class JavaType implements JavaClassifierType {
    public final Type reflectType;
    public final Object classifier;

    public JavaType(Type reflectType) {
        this.reflectType = reflectType;
        Type raw = reflectType instanceof ParameterizedType ? ((ParameterizedType) reflectType).getRawType() : reflectType;
        // Other kinds of type give a null classifier here; kotlin-reflect throws
        // IllegalStateException instead.
        this.classifier = raw instanceof Class ? new JavaClassifierKind((Class<?>) raw)
                : raw instanceof TypeVariable ? new JavaTypeParameterRef((TypeVariable<?>) raw) : null;
    }

    public static JavaTypeBase of(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) return new JavaPrimitive((Class<?>) type);
        if (type instanceof GenericArrayType || type instanceof Class && ((Class<?>) type).isArray()) return new JavaArrayTypeRef(type);
        if (type instanceof WildcardType) return new JavaWildcard((WildcardType) type);
        return new JavaType(type);
    }

    public List<JavaTypeBase> typeArguments() {
        List<JavaTypeBase> arguments = new ArrayList<>();
        if (reflectType instanceof ParameterizedType) {
            // Only this type's own arguments; kotlin-reflect also appends those of parameterized
            // owner types.
            for (Type argument : ((ParameterizedType) reflectType).getActualTypeArguments()) arguments.add(of(argument));
        }
        return arguments;
    }

    // a generic class named without its arguments
    public boolean isRaw() {
        return reflectType instanceof Class && ((Class<?>) reflectType).getTypeParameters().length != 0;
    }

    @Override
    public String toString() {
        return reflectType.getTypeName();
    }
}
