/*
 * Final CheckException subtype that passes its code, message and cause unchanged to its parent.
 */
package app.integrity;

public final class CodedException extends CheckException {

  public CodedException(final int code, final String message, final Throwable cause) {
    super(code, message, cause);
  }
}
