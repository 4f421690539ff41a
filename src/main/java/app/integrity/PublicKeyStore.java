/*
 * Reads back the public key saved by KeystoreManager.regenerateKey. loadPublicKey looks up a fixed
 * entry in a SecureStorageModule, Base64-decodes it and rebuilds a PublicKey from the
 * X.509-encoded bytes.
 */
package app.integrity;

import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class PublicKeyStore {
    public final SecureStorageModule store;

    static {
        android.support.v4.media.d.z("2519C527F3BBE8DE4B5B03E5F6857EB17855", "25DFB79E408C8317293A162959D45D0C83FC");
    }

    public PublicKeyStore(ReactApplicationContext context) {
        this.store = new SecureStorageModule(context);
    }

    public final PublicKey loadPublicKey() {
        // A missing entry returns null before any decoding is attempted.
        if (!store.hasValue(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("25DFB79E408C8317293A162959D45D0C83FC")))) {
            return null;
        }

        var byteKey = Base64.decode(store.loadValue(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("25DFB79E408C8317293A162959D45D0C83FC"))), Base64.NO_WRAP);

        try {
            var kf = KeyFactory.getInstance(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1523EA")));
            var keySpec = new X509EncodedKeySpec(byteKey);

            return kf.generatePublic(keySpec);
        } catch (Exception e) {
            // A failure to parse also returns null, so callers see it the same way as a missing
            // key.
            return null;
        }
    }
}
