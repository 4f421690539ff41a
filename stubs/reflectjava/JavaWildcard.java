// Stand-in for kotlin-reflect's ReflectJavaWildcardType: a wildcard and its bound.
package reflectjava;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import javamodel.JavaTypeBase;
import javamodel.JavaWildcardType;

public final class JavaWildcard implements JavaWildcardType {
    public final WildcardType reflectType;

    public JavaWildcard(WildcardType reflectType) {
        this.reflectType = reflectType;
    }

    // "? super X" and "? extends X" give X; "?" and "? extends Object" give null
    public JavaTypeBase bound() {
        Type[] lower = reflectType.getLowerBounds();
        if (lower.length != 0) return JavaType.of(lower[0]);
        Type[] upper = reflectType.getUpperBounds();
        return upper.length == 0 || upper[0] == Object.class ? null : JavaType.of(upper[0]);
    }

    @Override
    public String toString() {
        return reflectType.getTypeName();
    }
}
