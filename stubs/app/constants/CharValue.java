// Stand-in for kotlin-reflect's CharValue: a char constant.
package app.constants;

import builtins.PrimitiveKind;
import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class CharValue extends ConstantValue {
    public CharValue(char value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return module.builtIns().primitiveType(PrimitiveKind.CHAR);
    }
}
