// Stand-in for kotlin-reflect's LongValue: a long constant.
package app.constants;

import builtins.PrimitiveKind;
import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class LongValue extends ConstantValue {
    public LongValue(long value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return module.builtIns().primitiveType(PrimitiveKind.LONG);
    }
}
