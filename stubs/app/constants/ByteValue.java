// Stand-in for kotlin-reflect's ByteValue: a byte constant.
package app.constants;

import builtins.PrimitiveKind;
import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class ByteValue extends ConstantValue {
    public ByteValue(byte value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return module.builtIns().primitiveType(PrimitiveKind.BYTE);
    }
}
