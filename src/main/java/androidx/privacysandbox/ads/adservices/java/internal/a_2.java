package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

import com.facebook.imagepipeline.nativecode.b_2;
import com.zallador.talsec_security.security.runner.CheckTask;

import java.security.KeyStore;
import java.security.PublicKey;

import app.integrity.AppInfoHolder;
import app.integrity.ComponentCheckTask;
import app.integrity.KeystoreManager;
import app.integrity.ScanFlags;
import app.integrity.SignatureVerifier;

/** Merged check body; the opcode picks the check that owner belongs to. */
public final class a_2 implements CheckTask {
    public final int opcode;
    public final Object owner;
    public final Context context;

    public a_2(int opcode, Object owner, Context context) {
        this.opcode = opcode;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ScanFlags run() {
        switch (opcode) {
            case 2: {
                // App identity: the running package must be the one the config names.
                AppInfoHolder app = ((ComponentCheckTask) owner).appInfo;
                Object expected = app.requiredSignerPackageName;
                return new ScanFlags(expected == null || expected.equals(app.packageName), true, true);
            }
            case 3:
                // ScanRunner: no debugger attached or awaited.
                return new ScanFlags(!Debug.isDebuggerConnected() && !Debug.waitingForDebugger(), true, true);
            case 4:
                // SettingsStateCheck: USB debugging switched off.
                return new ScanFlags(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 1, true, true);
            case 5:
                return keyRoundTrip((KeystoreManager) owner);
            case 7: {
                SignatureVerifier verifier = (SignatureVerifier) owner;
                boolean ok;
                try {
                    ok = Build.VERSION.SDK_INT >= 28 ? verifier.checkMultipleSigners(context) : verifier.checkSingleSigner(context);
                } catch (Exception e) {
                    verifier.addPendingLog(b_2.c(b_2.j("26B43D6850BFA22788778E60DA847F8D7A744BF64F77")), e.getMessage());
                    ok = false;
                }
                return new ScanFlags(ok, true, true);
            }
            case 9: {
                // ReportCheckTask: no VPN on the active network.
                boolean vpn = false;
                try {
                    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
                    NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
                    vpn = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                } catch (RuntimeException ignored) {
                    // without network-state access the VPN state is unknown
                }
                return new ScanFlags(!vpn, true, true);
            }
            default:
                throw new IllegalArgumentException("opcode " + opcode);
        }
    }

    /**
     * The stored public key and the keystore's private key must still belong together: a message
     * (the device fingerprint) survives an encrypt/decrypt round trip. A missing key is made anew.
     */
    public static ScanFlags keyRoundTrip(KeystoreManager manager) {
        try {
            KeyStore keyStore = KeyStore.getInstance(b_2.c(b_2.j("061ECF31F5BCEBCA4F4C34E3F69E7F")));
            keyStore.load(null);
            PublicKey publicKey = manager.publicKeyStore.loadPublicKey();
            KeyStore.Entry entry = keyStore.getEntry(b_2.c(b_2.j("1311C730FFB6CDE844510EF9FE")), null);
            if (publicKey == null || !(entry instanceof KeyStore.PrivateKeyEntry)) {
                manager.regenerateKey(keyStore);
                return new ScanFlags(true, true, true);
            }
            boolean ok = KeystoreManager.verifyRoundTrip(publicKey, (KeyStore.PrivateKeyEntry) entry, String.valueOf(manager.settings));
            return new ScanFlags(ok, true, true);
        } catch (Exception e) {
            // A keystore that cannot be opened does not count as a mismatch (verifyRoundTrip's own cipher failures do).
            return new ScanFlags(true, true, true);
        }
    }
}
