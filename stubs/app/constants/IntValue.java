// Stand-in for kotlin-reflect's IntValue: an int constant.
package app.constants;

import builtins.PrimitiveKind;
import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class IntValue extends ConstantValue {
    public IntValue(int value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return module.builtIns().primitiveType(PrimitiveKind.INT);
    }
}
