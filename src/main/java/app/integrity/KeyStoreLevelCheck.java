package app.integrity;

import android.security.keystore.KeyProperties;

import java.security.KeyStore;

public final class KeyStoreLevelCheck extends SecretKeyStore {
    public KeyStoreLevelCheck(KeyParams keyParams, KeyStore keyStore) {
        super(keyParams, keyStore);
    }

    @Override
    public final boolean tryVerify() throws SecurityException {
        int securityLevel = getKeyInfo().getSecurityLevel();
        // Passes only for unknown-secure, trusted-environment or StrongBox levels. A software level,
        // or any other value, returns false.
        return securityLevel == KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE
                || securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                || securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX;
    }

    @Override
    public final boolean isAvailable() {
        return hasKey();
    }
}
