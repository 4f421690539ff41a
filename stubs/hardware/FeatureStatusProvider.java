// Stand-in for the device-fingerprint library's fingerprint-sensor status provider: the platform FingerprintManager.
package hardware;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Wraps FingerprintManager; a null manager reports neither supported nor enabled, without
 * throwing.
 */
public final class FeatureStatusProvider {
    public final Manager manager;

    public FeatureStatusProvider(FingerprintManager fingerprintManager) {
        this.manager = new Manager(fingerprintManager);
    }

    @SuppressWarnings("deprecation")
    public static final class Manager {
        private final FingerprintManager fingerprintManager;

        Manager(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public boolean isSupported() {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        }

        public boolean isEnabled() {
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        }
    }
}
