/*
 * isAvailable and tryVerify form the check contract; tryVerify may throw CheckException.
 */
package app.integrity;

public interface Check {
    boolean isAvailable();

    boolean tryVerify() throws CheckException;
}
