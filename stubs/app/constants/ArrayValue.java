// Stand-in for kotlin-reflect's ArrayValue: a list of constants, typed as an array of its first element's type (Any when empty).
package app.constants;

import java.util.List;

import annotations.AnnotationsEmpty;
import descriptors.ModuleDescriptor;
import types.TypeBase;
import types.Variance;

public class ArrayValue extends ConstantValue {
    public ArrayValue(List<? extends ConstantValue> value) {
        super(value);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        List<?> elements = (List<?>) value;
        TypeBase element = elements.isEmpty() ? module.builtIns().getAnyType() : ((ConstantValue) elements.get(0)).getType(module);
        return module.builtIns().arrayType(Variance.INVARIANT, element, AnnotationsEmpty.EMPTY);
    }
}
