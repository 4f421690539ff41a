// Stand-in for kotlin-reflect's KTypeImpl: a type and how to compute its Java type.
package reflection;

import kotlin.jvm.functions.Function0;
import types.TypeBase;

public final class TypeImpl {
    public final TypeBase type;
    public final Function0<?> computeJavaType;

    public TypeImpl(TypeBase type, Function0<?> computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
