/*
 * Keeps a secret key in a key store and checks that it lives inside secure hardware. The
 * constructor accepts only a key store whose provider name equals one fixed string. createKey
 * imports a 16-byte encryption key under the alias config.name; hasKey checks that the alias holds
 * a secret-key entry; loadSecretKey fetches that key and proves it can start an encrypt cipher;
 * getKeyInfo reads its metadata and checks purpose, size and algorithm before tryVerify reports
 * isInsideSecureHardware. createKey must therefore run before tryVerify, or loading fails with
 * code -7778; failures surface as SecurityException with negative codes, and checked exceptions
 * are rethrown unchecked through sneakyThrow.
 */
package app.integrity;

import android.os.Build;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import com.facebook.imagepipeline.nativecode.b_2;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

public class HardwareKeyStore implements Check {
    public final KeyStore keyStore;

    /**
     * Holds the same object as keyParams; only its name is read here, as the key store alias.
     */
    public final NamedValue config;

    public final KeyParams keyParams;

    public HardwareKeyStore(final KeyParams param1, final KeyStore param2) {
        config = param1;

        final String provider = param2.getProvider().getName();

        // keyStore and keyParams are assigned only when the provider name matches; any other
        // provider makes the constructor throw IllegalArgumentException.
        if (b_2.c(b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F")).equals(provider)) {

            keyStore = param2;
            keyParams = param1;
        } else {
            throw new IllegalArgumentException(b_2.c(b_2.j("1711D830FFB1AFF4444612E7E983689A745519EF457C5C2908A2DE")));
        }
    }

    /**
     * Imports the key rather than generating it: a 16-byte SecretKeySpec in params.algorithm is
     * wrapped in an entry and stored with protection limited to encryption, one block mode, one
     * padding and no user authentication. setEntry replaces any entry already under the alias.
     */
    public final void createKey() {
        try {
            final Date today = new Date();

            final String[] paddings = new String[1];
            final String[] blockModes = new String[1];

            final KeyParams params = keyParams;

            final SecretKeySpec keySpec = new SecretKeySpec(
                    new byte[16],
                    params.algorithm
            );

            final KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(keySpec);

            blockModes[0] = params.blockMode;
            paddings[0] = params.padding;

            final KeyProtection purposes = new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(blockModes)
                    .setEncryptionPaddings(paddings)
                    .setUserAuthenticationRequired(false)
                    .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                    .build();
            try {
                keyStore.setEntry(
                        config.name,
                        secretKeyEntry,
                        purposes
                );

            } catch (final KeyStoreException exception) {
                final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100765B3215B9D5ED56A9387B2650DF2CBABEEAF8594108E5FC"));
                throw new SecurityException(-7772, message, exception);
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean tryVerify() throws SecurityException {
        final KeyInfo keyInfo = getKeyInfo();
        return keyInfo.isInsideSecureHardware();
    }

    @Override
    public boolean isAvailable() {
        return hasKey();
    }

    public final boolean hasKey() {
        // A KeyStoreException, such as from a store that was never loaded, is turned into
        // SecurityException code -7772.
        try {
            try {
                return checkAliasEntry();
            } catch (final KeyStoreException ex) {
                final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100774A2915B9DEFC1FA33E2F2311DF22BAB3FDEE47150CF2E09F6E816354"));
                throw new SecurityException(-7772, message, ex);
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the alias exists and its entry is a secret key, so a private key or
     * certificate stored under the alias counts as absent.
     */
    public boolean checkAliasEntry() throws KeyStoreException {
        final boolean containsAlias = keyStore.containsAlias(config.name);
        final boolean entryInstanceOf = keyStore.entryInstanceOf(
                config.name,
                KeyStore.SecretKeyEntry.class
        );
        return containsAlias && entryInstanceOf;
    }

    public final KeyInfo getKeyInfo() throws SecurityException {
        // Loading comes first, so every loadSecretKey failure reaches the caller before the
        // factory is asked; the KeyInfo then comes from a factory for the key's own algorithm
        // under the provider the constructor checked.
        final SecretKey secretKey = loadSecretKey();
        final KeyInfo purposes;

        try {
            purposes = (KeyInfo) SecretKeyFactory
                    .getInstance(
                            secretKey.getAlgorithm(),
                            b_2.c(b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F"))
                    )
                    .getKeySpec(
                            secretKey,
                            KeyInfo.class
                    );
        } catch (final InvalidKeySpecException ex) {
            throw keySpecError(ex);
        } catch (final NoSuchAlgorithmException | NoSuchProviderException | ProviderException ex) {
            {
                final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100774A2915B9DEFC1FA33E2F2C15D263F3BBE9EE0A5315F8F4CC718B68424DEB5260"));

                throw new SecurityException(-7773, message, ex);
            }
        }

        // Purposes must be exactly encrypt with no other bit set, and the size must give 16 bytes,
        // the length createKey imports: getKeySize 128 gives 128 / 8 = 16. Any mismatch, or a
        // different algorithm, gives code -7779 with no message.
        int purposeValue = purposes.getPurposes();
        final int keySizeBytes = purposes.getKeySize() / 8;
        final String algorithm = secretKey.getAlgorithm();

        if ((purposeValue == KeyProperties.PURPOSE_ENCRYPT) && (keySizeBytes == 16)) {
            if (keyParams.algorithm.equals(algorithm)) {
                return purposes;
            }
        }

        throw new SecurityException(-7779, null);
    }

    public final SecretKey loadSecretKey() {
        try {
            // Checking hasKey first makes a missing alias fail with code -7778 before getEntry is
            // called.
            if (!hasKey()) {
                throw keySpecError(null);
            }

            final KeyStore.Entry entry;

            try {
                entry = getEntry();
            } catch (final NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | UnsupportedOperationException ex) {
                final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100774A2915B9DEFC1FA33E2F2311DF22BAB3FDEE47150CF2E09F6E816354"));
                throw new SecurityException(-7772, message, ex);
            }

            final SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();

            try {
                // Initialising an encrypt cipher proves the key is still usable; when init
                // succeeds the key is returned unchanged.
                testCipher(secretKey);
            } catch (final NoSuchAlgorithmException | NoSuchPaddingException ex) {
                {
                    final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100774A2915B9DEFC1FA33E2F2C15D263F3BBE9EE0A5315F8F4CC718B68424DEB5260"));
                    throw new SecurityException(-7773, message, ex);
                }
            } catch (final InvalidKeyException e) {
                // On API levels above 23, a UserNotAuthenticatedException is swallowed and the key
                // is still returned; a permanently invalidated key gives -7779, and any other
                // cause gives -7772 with the exception attached.
                final boolean notAuthRecognized = Build.VERSION.SDK_INT > 23 && e instanceof UserNotAuthenticatedException;

                if (!notAuthRecognized) {
                    final boolean invalidatedKeyRecognized = Build.VERSION.SDK_INT > 23 && e instanceof KeyPermanentlyInvalidatedException;

                    if (invalidatedKeyRecognized) {
                        throw new SecurityException(-7779, null);
                    } else {
                        final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100734E310EB4DAFE1FA33E2F2311DF22BAB3E0F347150CF2E09F6E816354"));
                        throw new SecurityException(-7772, message, e);
                    }
                }
            }

            return secretKey;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final KeyStore.Entry getEntry() throws SecurityException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        // No protection parameter is passed; a null entry is reported the same way as a missing
        // key, code -7778.
        final KeyStore.Entry entry = keyStore.getEntry(config.name, null);

        if (entry == null) {
            throw keySpecError(null);
        }

        return entry;
    }

    public static void testCipher(final SecretKey secretKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Only initialises the cipher; no data is encrypted.
        final Cipher cipher = Cipher.getInstance(b_2.c(b_2.j("0635F86CD997CCAE645A37F6FD88738076")));
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    public static SecurityException keySpecError(final InvalidKeySpecException ex) {
        // Serves both a missing key (null cause) and a failed key spec, so code -7778 alone does
        // not tell the two apart.
        final String message = b_2.c(b_2.j("0202D92CE8F5E0E2494015E5FC883A99795855E100774A2915B9DEFC1FA33E2F2311DF22BAB3FDEE47150CF2E09F6E816354"));
        return new SecurityException(-7778, message, ex);
    }

    // Lets a checked exception leave a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(x); the method itself
        // never returns normally.
        throw (T) thrown;
    }

    static {
        b_2.c(b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F"));
    }
}
