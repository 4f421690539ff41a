// Stand-in for kotlin-reflect's TypedArrayValue: an array constant with the type it was read as.
package app.constants;

import java.util.List;

import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class TypedArrayValue extends ArrayValue {
    private final TypeBase type;

    public TypedArrayValue(List<? extends ConstantValue> value, TypeBase type) {
        super(value);
        this.type = type;
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return type;
    }
}
