// Stand-in for kotlin-reflect's ErrorUtils: an error type sits on an error class, which isError recognises.
package errors;

import app.descriptors.ClassKind;
import descriptors.ClassDescriptor;
import names.FqName;
import types.SimpleType;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static SimpleType createErrorType(ErrorCode code, String argument) {
        return new ErrorClass("[Error type: " + code + " " + argument + "]").getDefaultType();
    }

    public static boolean isError(ClassDescriptor descriptor) {
        return descriptor instanceof ErrorClass;
    }

    private static final class ErrorClass extends ClassDescriptor {
        ErrorClass(String text) {
            super(null, new FqName(text), ClassKind.CLASS, null);
        }
    }
}
