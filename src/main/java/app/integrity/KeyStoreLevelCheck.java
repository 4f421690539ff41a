package app.integrity;

import java.security.KeyStore;

public final class KeyStoreLevelCheck extends SecretKeyStore {
    public KeyStoreLevelCheck(KeyParams keyParams, KeyStore keyStore) {
        super(keyParams, keyStore);
    }

    @Override
    public final boolean tryVerify() throws SecurityException {
        int mSecurityLevel = getKeyInfo().getSecurityLevel();
        // Passes only for levels -1, 1 or 2. A level of 0, or any other value, returns false.
        return mSecurityLevel == -1 || mSecurityLevel == 1 || mSecurityLevel == 2;
    }

    @Override
    public final boolean isAvailable() {
        return hasKey();
    }
}
