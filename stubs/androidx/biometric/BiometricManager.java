// Stand-in for androidx.biometric BiometricManager: wraps the platform biometric service.
package androidx.biometric;

import android.content.Context;

public final class BiometricManager {
    public final android.hardware.biometrics.BiometricManager platform;

    private BiometricManager(Context context) {
        // Unlike androidx, no fingerprint fallback before API 29.
        this.platform = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager(context);
    }
}
