// Stand-in for kotlin-reflect's KClassValue: a class literal, typed KClass<C> with C wrapped in arrayDimensions arrays.
package app.constants;

import java.util.List;

import annotations.AnnotationsEmpty;
import app.builtins.BuiltInClassNames;
import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;
import errors.ErrorCode;
import errors.ErrorFactory;
import names.ClassIdentifier;
import types.SimpleType;
import types.TypeBase;
import types.TypeProjection;
import types.Variance;

public final class ClassLiteralValue extends ConstantValue {
    public final int arrayDimensions;

    public ClassLiteralValue(ClassIdentifier classId, int arrayDimensions) {
        super(classId);
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        ClassDescriptor found = module.findClass((ClassIdentifier) value);
        // Unlike kotlin-reflect, this stub leaves the class's type arguments unstarred and still
        // wraps an unresolved class's error type in arrays.
        TypeBase type = found != null ? found.getDefaultType() : ErrorFactory.createErrorType(ErrorCode.UNRESOLVED_JAVA_CLASS, value.toString());
        for (int i = 0; i < arrayDimensions; i++) type = module.builtIns().arrayType(Variance.INVARIANT, type, AnnotationsEmpty.EMPTY);
        SimpleType kClass = module.builtIns().builtInClass(BuiltInClassNames.CLASS_NAME).getDefaultType();
        return new SimpleType(kClass.getTypeConstructor(), List.of(new TypeProjection(type)), false, AnnotationsEmpty.EMPTY);
    }
}
