// Stand-in for kotlin-reflect's Float, Double and Boolean constants: typed by the stored value.
package app.constants;

import builtins.PrimitiveKind;
import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class ScalarValue extends ConstantValue {
    public ScalarValue(float value) {
        super(value);
    }

    public ScalarValue(double value) {
        super(value);
    }

    public ScalarValue(boolean value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return module.builtIns().primitiveType(value instanceof Float ? PrimitiveKind.FLOAT
                : value instanceof Double ? PrimitiveKind.DOUBLE : PrimitiveKind.BOOLEAN);
    }
}
