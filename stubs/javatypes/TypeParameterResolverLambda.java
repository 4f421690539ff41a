// Stand-in for kotlin-reflect's erased-bound lambda: asks the bridge's eraser (fourth) for the parameter's erased bound.
package javatypes;

import app.core.TypeBridge;
import descriptors.TypeParameter;
import kotlin.jvm.functions.Function0;
import reflectjava.JavaType;
import types.TypeBase;
import types.TypeConstructor;
import types.TypeEnhancer;

public final class TypeParameterResolverLambda implements Function0<TypeBase> {
    private final TypeBridge bridge;
    private final TypeParameter parameter;
    private final TypeOptions options;
    public final TypeConstructor constructor;
    public final JavaType javaType;

    public TypeParameterResolverLambda(TypeBridge bridge, TypeParameter parameter, TypeOptions options, TypeConstructor constructor, JavaType javaType) {
        this.bridge = bridge;
        this.parameter = parameter;
        this.options = options;
        this.constructor = constructor;
        this.javaType = javaType;
    }

    @Override
    public TypeBase invoke() {
        return ((TypeEnhancer) bridge.fourth).erasedUpperBound(parameter, options);
    }
}
