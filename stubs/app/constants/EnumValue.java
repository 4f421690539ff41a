// Stand-in for kotlin-reflect's EnumValue: an enum entry, typed by its enum class.
package app.constants;

import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;
import errors.ErrorCode;
import errors.ErrorFactory;
import kotlin.Pair;
import names.ClassIdentifier;
import names.Name;
import types.TypeBase;

public final class EnumValue extends ConstantValue {
    public final ClassIdentifier enumClassId;
    public final Name entryName;

    public EnumValue(ClassIdentifier enumClassId, Name entryName) {
        super(new Pair<>(enumClassId, entryName));
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        ClassDescriptor found = module.findClass(enumClassId);
        // Takes any found class; kotlin-reflect gives an error type unless the class is an enum.
        return found != null ? found.getDefaultType() : ErrorFactory.createErrorType(ErrorCode.UNRESOLVED_JAVA_CLASS, enumClassId.toString());
    }

    @Override
    public String toString() {
        return enumClassId.getShortClassName() + "." + entryName;
    }
}
