// Stand-in for kotlin-reflect's ConstantValue: a compile-time value and the type it has in a module.
package app.constants;

import descriptors.ModuleDescriptor;
import types.TypeBase;

public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    public abstract TypeBase getType(ModuleDescriptor module);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
