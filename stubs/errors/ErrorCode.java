// Stand-in for kotlin-reflect's ErrorTypeKind: why an error type was made.
package errors;

public enum ErrorCode {
    UNRESOLVED_JAVA_CLASS, MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, ERROR_CONSTANT_VALUE
}
