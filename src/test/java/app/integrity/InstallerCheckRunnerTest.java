/*
 * Tests the installed-package scan that the security module starts and that the runnable from
 * androidx.room.e can run again. Packages are installed through the shadow PackageManager with an
 * installer and granted permissions; start() passes a config naming one blocked package, one
 * permission group and one allowed installer. Scan results come back as local broadcasts, which
 * the receiver registered in setUp collects. detected() pumps the main looper until one arrives
 * and turns it into a package-to-reason map. setUp resets the static singletons, the storage flag
 * and Calls.LOG so every test starts the module from scratch.
 */
package app.integrity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zallador.talsec_security.security.runner.SecurityManager;
import com.zallador.talsec_security.security.runner.TalsecModule;
import com.zallador.talsec_security.security.runner.TalsecSecurity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.install.PackageSignature;
import app.install.PublicKeyConfig;
import standin.Calls;
import storage.StorageRegistry;
import store.ResultStore;

/** The installed-package scan that e.kt op 1 starts (start-up thread) and runs again. */
@RunWith(RobolectricTestRunner.class)
public class InstallerCheckRunnerTest {
    /**
     * Reason strings compared as is: NAME goes with the listed package name, GROUP with a package
     * granted every permission of the group, and INSTALLER with a package from an installer not in
     * the allowed list that lacks the full group.
     */
    private static final String NAME = "251CC420F1B9E6F25E";
    private static final String GROUP = "3715D92EF3A6FCE8455B";
    private static final String INSTALLER = "2E1ED837FBB9E3D2454015F4FC";
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    /**
     * Filled on the main thread by the receiver; detected() empties it after each read so the next
     * call waits for a new broadcast.
     */
    private final List<Intent> scans = new ArrayList<>();

    @Before
    public void setUp() {
        SecurityManager.instance = null;
        AppInfoHolder.instance = null;
        StorageRegistry.initialized = false;
        Calls.LOG.clear();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Only intents with this extra count as scan results; other broadcasts on the same
                // action are ignored.
                if (intent.hasExtra("0E3EED0CC591CED56B")) {
                    scans.add(intent);
                }
            }
        }, new IntentFilter("1331E710DF96D0C8647328"));
    }

    /** The runner's receiver follows the process lifecycle, which outlives the test. */
    @After
    public void stop() {
        // Removes each receiver registered with the application that is also a lifecycle observer
        // from the process lifecycle, so later tests do not get its callbacks.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof LifecycleEventObserver) {
                ProcessLifecycleOwner.k.h.removeObserver((LifecycleEventObserver) w.broadcastReceiver);
            }
        }
    }

    /**
     * Each grant is a requestedPermissionsFlags entry for the matching name in {"p.ONE", "p.TWO"};
     * 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED, and no grants leaves requestedPermissions
     * null.
     */
    private void install(String name, String installer, int... grants) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.lastUpdateTime = 7;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.sourceDir = "/data/app/" + name + ".apk";
        info.requestedPermissions = grants.length == 0 ? null : new String[]{"p.ONE", "p.TWO"};
        info.requestedPermissionsFlags = grants;
        shadowOf(context.getPackageManager()).installPackage(info);
        // The same installer is set as both installing and initiating package.
        shadowOf(context.getPackageManager()).setInstallSourceInfo(name, installer, installer);
    }

    private TalsecSecurity start() {
        TalsecModule module = new TalsecModule(context);
        module.start(Arguments.makeNativeMap(Map.of("debug", true, "packageNames", List.of("blocked.app"),
                "permissionGroups", List.of(List.of("p.ONE", "p.TWO")), "allowedInstallers", List.of("com.store"))));
        return module.security;
    }

    /**
     * Same settings as the map start() passes, built directly, with no APK hashes; only the
     * allowed installers vary between calls.
     */
    private static PublicKeyConfig config(String... allowedInstallers) {
        PublicKeyConfig config = new PublicKeyConfig();
        config.packageNames = new String[]{"blocked.app"};
        config.apkHashes = new String[0];
        config.permissionGroups = new String[][]{{"p.ONE", "p.TWO"}};
        config.allowedInstallers = allowedInstallers;
        return config;
    }

    /** The detected packages and their reasons, from the latest scan broadcast. */
    private Map<String, String> detected() {
        // Waits at most 10 seconds, polling 100 ms at a time and running posted main-looper work;
        // if no scan arrives, scans.get(-1) below throws.
        long end = System.currentTimeMillis() + 10_000;
        while (scans.isEmpty() && System.currentTimeMillis() < end) {
            ShadowPausedLooper looper = Shadow.extract(getMainLooper());
            looper.poll(100);
            looper.idle();
        }
        Intent last = scans.get(scans.size() - 1);
        Map<String, String> reasons = new TreeMap<>();
        for (PackageSignature signature : last.<PackageSignature>getParcelableArrayListExtra("0A31E714DB87CADE637B21D8")) {
            reasons.put(signature.info.packageName, signature.reason);
        }
        scans.clear();
        return reasons;
    }

    @Test
    public void startScansInstalledPackagesAndBroadcastsTheBlockedOnes() {
        install("blocked.app", "com.store");
        install("allowed.app", "com.store");
        start();
        // Only blocked.app is reported: its name is listed, while allowed.app comes from the
        // allowed installer and has no permissions.
        assertEquals(Map.of("blocked.app", NAME), detected());
        assertEquals("FAILED", ((DetectionReport) ((ResultStore) AppInfoHolder.instance.validSignerKeys).results.get("2A11C734FBA7EA")).status.name());
        // Checked packages are cached under their name: allowed.app stores "7", its
        // lastUpdateTime, while the detected blocked.app stores nothing.
        assertEquals("7", StorageRegistry.resultStorage.loadValue("allowed.app"));
        assertEquals(null, StorageRegistry.resultStorage.loadValue("blocked.app"));
        // Looks for the first native report whose JSON holds this text; orElse("") lets the
        // assertion print an empty report instead of throwing.
        String report = Calls.LOG.stream().filter(c -> c.name().equals("Natives.c")).map(c -> (String) c.args()[0])
                .filter(json -> json.contains("2A11C734FBA7EAD14B560CF6FE8969")).findFirst().orElse("");
        assertTrue(report, report.contains("\"2A11C734FBA7EAD14B560CF6FE89548F7C547BE84F6644310EA3CF\":\"0\""));
    }

    @Test
    public void installersPermissionGroupsAndTheCacheKeyDecide() {
        // granted.app holds both permissions of the group, partial.app only the first, and both
        // come from an installer outside the allowed list.
        install("granted.app", "other.store", 2, 2);
        install("partial.app", "other.store", 2, 0);
        install("allowed.app", "com.store", 2, 2);
        TalsecSecurity security = start();
        assertEquals(Map.of("granted.app", GROUP, "partial.app", INSTALLER), detected());

        // a package checked at this version is not scanned again while the config stays the same
        shadowOf(context.getPackageManager()).setInstallSourceInfo("allowed.app", "other.store", "other.store");
        new androidx.room.e(security, context, config("com.store"), 1).run();
        // allowed.app now has a disallowed installer yet is not reported, because its cached entry
        // still matches.
        assertEquals(Map.of("granted.app", GROUP, "partial.app", INSTALLER), detected());

        // a changed config clears the stores, so the package is scanned again
        new androidx.room.e(security, context, config("com.store", "more.store"), 1).run();
        // With the second installer added the config differs, and allowed.app, re-read with both
        // permissions and its new installer, is reported by group.
        assertEquals(Map.of("allowed.app", GROUP, "granted.app", GROUP, "partial.app", INSTALLER), detected());
    }
}
