// Stand-in for kotlin-reflect's AnnotationValue: a nested annotation, typed by its annotation class.
package app.constants;

import app.annotations.AnnotationDescriptor;
import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class AnnotationValue extends ConstantValue {
    public AnnotationValue(Object annotation) {
        super(annotation);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return ((AnnotationDescriptor) value).type;
    }
}
