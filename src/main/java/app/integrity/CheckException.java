/*
 * Abstract checked exception that carries an integer errorCode together with the message and an
 * optional cause.
 */
package app.integrity;

public abstract class CheckException extends Exception {
    public final int errorCode;

    public CheckException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public CheckException(int code, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = code;
    }
}
