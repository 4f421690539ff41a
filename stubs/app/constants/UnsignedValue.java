// Stand-in for kotlin-reflect's unsigned constants: UByte, UShort, UInt or ULong by the width of the stored value.
package app.constants;

import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class UnsignedValue extends ConstantValue {
    public UnsignedValue(byte value) {
        super(value);
    }

    public UnsignedValue(short value) {
        super(value);
    }

    public UnsignedValue(int value) {
        super(value);
    }

    public UnsignedValue(long value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        String name = value instanceof Byte ? "UByte" : value instanceof Short ? "UShort" : value instanceof Integer ? "UInt" : "ULong";
        return module.builtIns().builtInClass(name).getDefaultType();
    }
}
