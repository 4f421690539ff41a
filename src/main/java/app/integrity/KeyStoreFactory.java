/*
 * Opens a platform KeyStore and wraps it in a store class chosen by API level, together with key
 * parameters for one fixed alias. The KeyStore is obtained and loaded first, so a failure surfaces
 * before any wrapper is built.
 */
package app.integrity;

import android.os.Build;

import com.facebook.imagepipeline.nativecode.b_2;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public abstract class KeyStoreFactory {
    static {
        android.support.v4.media.d.z("7441C89CC446901F6897C693D5EBF794B77FD7A5C989C2488AA6AE46335E9EC6FDAC1317FBA4B58042BFA1F1EAD6C7E8AE49BC9AE6FCFA61E9AE0D381B050EF8", "0635F8");
    }

    /**
     * Each call builds a new KeyParams from the alias and three fixed strings.
     */
    public static KeyParams createKeyParams(String alias) {
        return new KeyParams(alias, b_2.c(b_2.j("0635F8")), b_2.c(b_2.j("0432E8")), b_2.c(b_2.j("091FFB22FEB1E6EF4D")));
    }

    /**
     * The thrown SecurityException takes an error code and a cause, so it is this package's class
     * and not java.lang's.
     */
    public static HardwareKeyStore createKeyStore() throws SecurityException {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(b_2.c(b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F")));
            // The store must be loaded before use. Any of the four checked exceptions is rethrown
            // with code -7772 and the original cause kept.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException e) {
            throw new SecurityException(-7772, b_2.c(b_2.j("0202D92CE8F5F8E9435902B7F5837B8A785F5EA4614E7C")), e);
        }
        // API 31 and later get KeyStoreLevelCheck, API 28 to 30 get SecretKeyStore, and older
        // levels get HardwareKeyStore. All three use the same alias.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.S) {
            return new KeyStoreLevelCheck(createKeyParams(b_2.c(b_2.j("7441C89CC446901F6897C693D5EBF794B77FD7A5C989C2488AA6AE46335E9EC6FDAC1317FBA4B58042BFA1F1EAD6C7E8AE49BC9AE6FCFA61E9AE0D381B050EF8"))), keyStore);
        }
        if (sdkInt >= Build.VERSION_CODES.P) {
            return new SecretKeyStore(createKeyParams(b_2.c(b_2.j("7441C89CC446901F6897C693D5EBF794B77FD7A5C989C2488AA6AE46335E9EC6FDAC1317FBA4B58042BFA1F1EAD6C7E8AE49BC9AE6FCFA61E9AE0D381B050EF8"))), keyStore);
        }
        return new HardwareKeyStore(createKeyParams(b_2.c(b_2.j("7441C89CC446901F6897C693D5EBF794B77FD7A5C989C2488AA6AE46335E9EC6FDAC1317FBA4B58042BFA1F1EAD6C7E8AE49BC9AE6FCFA61E9AE0D381B050EF8"))), keyStore);
    }
}
