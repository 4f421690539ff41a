/*
 * start() resets the static singletons and Calls.LOG, starts the module with a config map of debug
 * and packageName, and idles the main looper so posted start-up work finishes before the runner is
 * returned. run() clears the broadcasts, calls initialize on one check and idles the looper again.
 * Outcomes are read four ways: status() from the shared ResultStore, flag() from the default
 * preferences, broadcasts from the receiver, and reported() from the logged calls. stop() shuts
 * down the executor and removes the receivers the start left behind.
 */
package app.integrity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zallador.talsec_security.security.runner.SecurityManager;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.zallador.talsec_security.security.runner.TalsecSecurity;
import com.zallador.talsec_security.security.runner.TalsecModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import standin.Calls;
import storage.StorageRegistry;
import store.ResultStore;

/** Each check of the runner, as TalsecModule.start builds it, on input set up here. */
@RunWith(RobolectricTestRunner.class)
public class SecurityRunnerTest {
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final PackageManager pm = context.getPackageManager();
    /**
     * Holds the string extra of each broadcast on the action, or null when the extra is missing.
     */
    private final List<String> broadcasts = new ArrayList<>();
    private TalsecSecurity security;

    @Before
    public void setUp() {
        // Cleared before each test so the storage registry is set up anew when the module starts.
        StorageRegistry.initialized = false;
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getStringExtra("0E8F158D2CF1698AA7"));
            }
        }, new IntentFilter("1331E710DF96D0C8647328"));
    }

    @After
    public void stop() {
        // What the runner starts would outlive the test: its heartbeat, receiver and 180 s refresh.
        ((ExecutorService) ((RandomLogger) ((StatusBroadcaster) security.checker.callback).statusSink).pending).shutdownNow();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof LifecycleEventObserver) {
                // Unregistered and also removed from the process lifecycle, so neither path can
                // call a stale receiver after the test.
                context.unregisterReceiver(w.broadcastReceiver);
                ProcessLifecycleOwner.k.h.removeObserver((LifecycleEventObserver) w.broadcastReceiver);
            }
        }
        security.reporter.context.validSignerKeys = null;
    }

    private SecurityRunner start(String packageName) {
        // The reset lives here rather than in setUp because a test may start the module twice, and
        // each start needs fresh singletons and an empty log.
        SecurityManager.instance = null;
        AppInfoHolder.instance = null;
        Calls.LOG.clear();
        Map<String, Object> config = new HashMap<>();
        config.put("debug", true);
        config.put("packageName", packageName);
        TalsecModule module = new TalsecModule(context);
        module.start(Arguments.makeNativeMap(config));
        security = module.security;
        shadowOf(getMainLooper()).idle();
        return module.security.checker;
    }

    /** Runs the check as the runner starts it; what it broadcast is in broadcasts. */
    private void run(Checker check) {
        broadcasts.clear();
        check.initialize(context);
        shadowOf(getMainLooper()).idle();
    }

    private static String status(String key) {
        ResultStore store = (ResultStore) AppInfoHolder.instance.validSignerKeys;
        return ((DetectionReport) store.results.get(key)).status.name();
    }

    private Object flag(RunFlags flag) {
        // The preferences file named "<package>_preferences" with private mode 0; a flag that was
        // never written reads as null.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getAll().get(flag.name());
    }

    /** Whether a report sent since the start carries the text. */
    private static boolean reported(String text) {
        // Checks the first argument of every logged call, as text.
        return Calls.LOG.stream().anyMatch(call -> String.valueOf(call.args()[0]).contains(text));
    }

    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // Installs a package with no install source and no signing data; only its name matters to
        // the checks.
        shadowOf(pm).installPackage(info);
    }

    @Test
    public void deviceIntegrityScanReportsWhatFilesAndPackagesShow() throws Exception {
        SecurityRunner runner = start(null);
        String key = "37161D61347CDB130E29D80417EB4E38";
        // With the file created below missing, the scan fails, sets the flag true and broadcasts
        // once.
        run(runner.packageCheck);
        assertEquals("FAILED", status(key));
        assertEquals(true, flag(RunFlags.PACKAGE_CHECK));
        assertEquals(List.of("351FC437"), broadcasts);
        assertTrue(reported("2E03E437FB96EAF35E5C01FEFA8D6E8B5C584AF7496B48"));

        File expected = new File("6815DF20B5A6EAE25F470EE3E0C3759A70525CF6547601270EA0");
        // The path is relative, so the file is created in the working directory, and its presence
        // turns the scan to PASSED.
        assertTrue(expected.createNewFile());
        try {
            run(runner.packageCheck);
            assertEquals("PASSED", status(key));
            assertEquals(false, flag(RunFlags.PACKAGE_CHECK));
            assertEquals(List.of(), broadcasts);

            // Installing the first flagged name makes the scan fail again even though the file
            // exists.
            install(StringTable.flaggedPackageNames[0]);
            run(runner.packageCheck);
            assertEquals("FAILED", status(key));
            assertEquals(List.of("351FC437"), broadcasts);
            assertTrue(reported("2F11D811F5BAFBE8445237F6FA877B89744270EA53714E310BB5DF"));
        } finally {
            // Deleted in finally so a failed assertion does not leave the file behind for other
            // tests.
            expected.delete();
        }
    }

    @Test
    public void appSignatureIsHashedFromTheSigningInfo() throws Exception {
        SigningInfo signing = new SigningInfo();
        // The same signature serves as current signer and as past signing certificate.
        shadowOf(signing).setSignatures(new Signature[]{new Signature("30820101")});
        shadowOf(signing).setPastSigningCertificates(new Signature[]{new Signature("30820101")});
        shadowOf(pm).getInternalMutablePackageInfo(context.getPackageName()).signingInfo = signing;
        SecurityRunner runner = start(null);
        run(runner.signerCheck);
        assertEquals("FAILED", status("26B43D6850BFA22788778E60"));
        assertEquals(List.of("3311C633FFA7"), broadcasts);
        // the digest algorithm is a hidden name the platform refuses: the verifier's own -8884 error
        assertTrue(reported("0202D92CE8F5F8E9435902B7F18D6986785F5EA444645B3C49"));
    }

    @Test
    public void deviceLockAndDeveloperOptionsAreRecorded() {
        SecurityRunner runner = start(null);
        // A non-secure device writes DEVICE_SECURE false and broadcasts once; after
        // setIsDeviceSecure(true) the flag is true and nothing is sent.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        run(runner.keyguardCheck);
        assertEquals(false, flag(RunFlags.DEVICE_SECURE));
        assertEquals(List.of("3711D830F9BAEBE4754602E3"), broadcasts);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        run(runner.keyguardCheck);
        assertEquals(true, flag(RunFlags.DEVICE_SECURE));
        assertEquals(List.of(), broadcasts);

        // With developer settings on, RUNTIME_STATE is false and one broadcast carries an empty
        // string; with them off the flag is true and nothing is sent.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        run(runner.developerCheck);
        assertEquals(false, flag(RunFlags.RUNTIME_STATE));
        assertEquals(List.of(""), broadcasts);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        run(runner.developerCheck);
        assertEquals(true, flag(RunFlags.RUNTIME_STATE));
        assertEquals(List.of(), broadcasts);
    }

    @Test
    public void keystoreChecksTakeTheirOwnErrorPathsWhenTheProviderIsRefused() throws Exception {
        SecurityRunner runner = start(null);
        run(runner.keystoreCheck);
        // The keystore check passes without any broadcast, while the hardware key check fails and
        // broadcasts its KEY.
        assertEquals("PASSED", status("2315DD2AF9B0CDE844510EF9FE"));
        assertEquals(List.of(), broadcasts);
        run(runner.hardwareKeyCheck);
        assertEquals("FAILED", status(DeviceCheckRunner.KEY));
        assertEquals(List.of(DeviceCheckRunner.KEY), broadcasts);
        // KeyStoreFactory's -7772 "keystore cannot be loaded" message
        assertTrue(reported("0202D92CE8F5F8E9435902B7F5837B8A785F5EA4614E7C"));

        // A round trip the cipher cannot complete is no match.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        KeyPair pair = generator.generateKeyPair(), other = generator.generateKeyPair();
        Certificate certificate = new Certificate("X.509") {
            public byte[] getEncoded() { return new byte[0]; }
            public void verify(PublicKey key) {}
            public void verify(PublicKey key, String provider) {}
            public String toString() { return "certificate"; }
            public PublicKey getPublicKey() { return pair.getPublic(); }
        };
        // The entry's private key belongs to pair but the key passed in is other's public key, so
        // the round trip cannot match and returns false.
        assertFalse(KeystoreManager.verifyRoundTrip(other.getPublic(), new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate}), "fingerprint"));
    }

    @Test
    public void remainingChecksFollowTheirInput() {
        String pkg = context.getPackageName();
        // Result keys in the same order as the checks array below, one key per check.
        String[] keys = {"34D759F3F27B2CCECD", "32C0C764AEF6A9B01DB07505FA2FF1", "2315DD0EF5B1EA", "3409D837FFB8D9D164",
                "2F1FC428E9", "2315C936FD"};
        // The own package, installed from com.store and started under its own name, is the input
        // on which all six checks pass without broadcasting.
        shadowOf(pm).setInstallSourceInfo(pkg, "com.store", "com.store");
        SecurityRunner runner = start(pkg);
        Checker[] checks = {runner.tamperCheck, runner.appCheck, runner.settingsCheck, runner.reportCheck, runner.installerCheck, runner.debuggerCheck};
        for (int i = 0; i < checks.length; i++) {
            run(checks[i]);
            assertEquals(keys[i], "PASSED", status(keys[i]));
            assertEquals(keys[i], List.of(), broadcasts);
        }
        assertEquals(false, flag(RunFlags.RUNNER_CHECK));
        assertEquals(false, flag(RunFlags.SCAN));
        // 2 + 4 + 32 + 64 = 102; masking count with 102 and getting 102 means all four of those
        // bits are set.
        assertEquals(2 + 4 + 32 + 64, ((RandomLogger) ((StatusBroadcaster) runner.callback).statusSink).count & (2 + 4 + 32 + 64));

        // Turns every input against the checks: debuggable app, ADB on, a VPN transport, no
        // installer, and a start under a different package name.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);
        shadowOf(pm).setInstallSourceInfo(pkg, null, null);
        runner = start("other.app");
        checks = new Checker[]{runner.tamperCheck, runner.appCheck, runner.settingsCheck, runner.reportCheck, runner.installerCheck};
        // The first two checks broadcast strings of their own, and the other three broadcast their
        // result key.
        String[] sent = {"221DDE2FFBA1E0F3", "321EDF31EFA6FBE44E7C09E4ED8D7682704550EB4E56402815B3DE", keys[2], keys[3], keys[4]};
        for (int i = 0; i < checks.length; i++) {
            run(checks[i]);
            assertEquals(keys[i], "FAILED", status(keys[i]));
            assertEquals(keys[i], List.of(sent[i]), broadcasts);
        }
        // RUNNER_CHECK turns true once the failing inputs are in place, where the first start left
        // it false.
        assertEquals(true, flag(RunFlags.RUNNER_CHECK));
    }
}
