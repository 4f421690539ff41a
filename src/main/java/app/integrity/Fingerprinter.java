package app.integrity;

/** Marker for the device fingerprint source handed to the security checks. */
public interface Fingerprinter {
}
