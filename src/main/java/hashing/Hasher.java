package hashing;

import app.integrity.FingerprintProvider;

import com.facebook.react.bridge.ReactApplicationContext;

/** FingerprintProvider's singleton getter: one provider per process, built on the first call. */
public final class Hasher {

    public FingerprintProvider get(ReactApplicationContext context) {
        if (FingerprintProvider.instance == null) {
            synchronized (FingerprintProvider.class) {
                if (FingerprintProvider.instance == null) {
                    FingerprintProvider.instance = new FingerprintProvider(context);
                }
            }
        }
        return FingerprintProvider.instance;
    }
}
