/*
 * Runs a key-pair consistency check inside the check framework. initialize runs a timed task built
 * from this instance and the context, records the flags it returns under a fixed name, and flushes
 * and broadcasts when those flags report failure or compromise. regenerateKey replaces the
 * key-store entry under a fixed alias with a new 2048-bit encrypt/decrypt pair and saves the
 * encoded public half through publicKeyStore. verifyRoundTrip tells whether a given public key and
 * a private entry still belong together.
 */
package app.integrity;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * Check whose own isDetected never fires; its real outcome is reported from initialize through
 * recordResult, flushIfChanged and the status broadcaster.
 */
public final class KeystoreManager extends AbstractCheck {
    /**
     * Built from the React context in the constructor; regenerateKey writes through its store
     * field, and loadPublicKey reads that same entry back.
     */
    public final PublicKeyStore publicKeyStore;
    public final Fingerprinter settings;

    static {
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6CDE844510EF9FE"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1523EA6CDF96CDAE7A7E24C4A8BC7B8A755857E3"));
    }

    /**
     * initialize later casts the inherited handler to StatusBroadcaster, so the check has to be
     * wired with a broadcaster like the one passed here.
     */
    public KeystoreManager(SessionConfig sessionConfig, com.zallador.talsec_security.security.runner.StatusBroadcaster statusBroadcaster, ReactApplicationContext context, Fingerprinter settings) {
        super(sessionConfig, statusBroadcaster);

        this.publicKeyStore = new PublicKeyStore(context);
        this.settings = settings;
    }

    @Override
    public final boolean isDetected() {
        return false;
    }

    // Encrypts with the public key and decrypts with the private key; true when the message survives the round trip,
    // false when it changes or the cipher fails (a private key that does not match the stored public key fails to decrypt)
    public static boolean verifyRoundTrip(PublicKey keyForEncryption, KeyStore.PrivateKeyEntry keyForDecryption, String roundTripMessage) {
        try {
            // Both sides use UTF-8, so the equals check below compares exactly the text that went
            // in.
            var plainTextBytes = roundTripMessage.getBytes(StandardCharsets.UTF_8);

            var cipher = Cipher.getInstance(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1523EA6CDF96CDAE7A7E24C4A8BC7B8A755857E3")));
            cipher.init(Cipher.ENCRYPT_MODE, keyForEncryption);
            var encrypted = cipher.doFinal(plainTextBytes);

            cipher = Cipher.getInstance(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1523EA6CDF96CDAE7A7E24C4A8BC7B8A755857E3")));
            // The private key is taken from the entry at decrypt time; a null entry throws and is
            // caught, giving false.
            cipher.init(Cipher.DECRYPT_MODE, keyForDecryption.getPrivateKey());
            var decrypted = cipher.doFinal(encrypted);

            var decryptedText = new String(decrypted, StandardCharsets.UTF_8);

            return roundTripMessage.equals(decryptedText);
        } catch (Exception e) {
            // A null message fails at getBytes and also lands here, so every error case reports
            // the same false.
            return false;
        }
    }

    @Override
    public final void initialize(Context context) {
        // The returned flags carry the outcome used by every step below.
        var flags = com.zallador.talsec_security.security.runner.ThreatReporter.runTimed(new androidx.privacysandbox.ads.adservices.java.internal.a_2(5, this, context));

        var broadcaster = (com.zallador.talsec_security.security.runner.StatusBroadcaster) handler;
        // Bit 128 is added to the broadcaster's status sink before the result is recorded,
        // whatever the flags hold.
        com.zallador.talsec_security.security.runner.ThreatReporter.addFlag(broadcaster.statusSink, 128);

        // The same fixed name is reused for the flush and the broadcast below, so all three refer
        // to one result.
        recordResult(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2315DD2AF9B0CDE844510EF9FE")), flags);

        // The two conditions are checked separately; a single run can both flush and broadcast.
        if (flags.hasAnyFailure()) {
            flushIfChanged(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2315DD2AF9B0CDE844510EF9FE")), null);
        }

        if (flags.isCompromised()) {
            broadcaster.handleStatus(null, com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2315DD2AF9B0CDE844510EF9FE")));
        }
    }

    /**
     * Every exception is swallowed and the method returns normally, so a caller can't tell from
     * here whether a new pair was made or the public key was saved.
     */
    public final void regenerateKey(KeyStore keyStore) {
        try {
            KeyPairGenerator kpg;

            // Regenerate asymmetric key, deleting the previous one
            if (keyStore.containsAlias(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6CDE844510EF9FE")))) {
                // The old entry is deleted first so the generator creates the pair afresh under
                // the same alias.
                keyStore.deleteEntry(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6CDE844510EF9FE")));
            }

            kpg = KeyPairGenerator.getInstance(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1523EA")), com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F")));
            // The pair serves both encryption and decryption, matching verifyRoundTrip's two
            // steps, and needs no user authentication, so it works without an unlock prompt.
            kpg.initialize(new KeyGenParameterSpec.Builder(
                    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6CDE844510EF9FE")),
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setKeySize(2048)
                    .setEncryptionPaddings(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("173BE810AB85EEE54E5C09F0")))
                    .setUserAuthenticationRequired(false)
                    .build());

            var keyPair = kpg.generateKeyPair();

            var publicKey = keyPair.getPublic();

            // The public key is saved only when the alias exists after generation, so the stored
            // copy is never replaced by a pair that did not reach the key store.
            if (keyStore.containsAlias(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6CDE844510EF9FE")))) {
                // NO_WRAP matches the decode in PublicKeyStore.loadPublicKey.
                var encodedKey = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
                // The entry name is the same one PublicKeyStore.loadPublicKey checks and reads.
                publicKeyStore.store.storeValue(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("256643C084694F08E2FBB38E1E8AC4DCDBA2")), encodedKey);
            }
        } catch (Exception ignored) {
        }
    }
}
