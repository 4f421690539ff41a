/*
 * Gives CheckException a concrete final type, passing the error code, message and optional cause
 * straight through.
 */
package app.integrity;

public final class SecurityException extends CheckException {

    public SecurityException(int errCode, String message) {
        super(errCode, message);
    }

    public SecurityException(int errCode, String message, Throwable cause) {
        super(errCode, message, cause);
    }
}
