// Stand-in for kotlin-reflect's ErrorValue: a value that could not be read, typed as an error with its message.
package app.constants;

import descriptors.ModuleDescriptor;
import errors.ErrorCode;
import errors.ErrorFactory;
import types.TypeBase;

public final class ErrorValue extends ConstantValue {
    public ErrorValue(String message) {
        super(message);
    }

    @Override
    public TypeBase getType(ModuleDescriptor module) {
        return ErrorFactory.createErrorType(ErrorCode.ERROR_CONSTANT_VALUE, (String) value);
    }
}
