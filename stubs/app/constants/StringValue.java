// Stand-in for kotlin-reflect's StringValue: a String constant.
package app.constants;

import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class StringValue extends ConstantValue {
    public StringValue(String value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return module.builtIns().builtInClass("String").getDefaultType();
    }
}
