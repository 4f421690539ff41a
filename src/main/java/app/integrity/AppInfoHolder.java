/*
 * Holds app identity data in untyped fields whose meaning depends on the constructor that ran,
 * which is recorded in type. getInstance builds one shared instance. It reads the package name,
 * installer and version name from PackageManager, wraps them in a type-1 holder, then nests that
 * holder in a type-0 holder with a stored preference value and a fingerprint provider. buildConfig
 * casts the same seven fields to unrelated types, so it needs a holder whose fields were filled
 * with objects of those types.
 */
package app.integrity;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import cache.MemoryStore;
import com.zallador.talsec_security.security.runner.h_2;
import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;
import common.ItemList;
import common.ValueSupplier;
import factory.ComponentFactory;
import app.install.PublicKeyConfig;
import pipeline.ControllerSettings;
import queue.ItemQueue;
import store.ResultStore;

import java.util.concurrent.Executor;

public final class AppInfoHolder {
    public Object appVersionCode;
    public Object installerPackageName;
    public Object packageName;
    public Object requiredSignerPackageName;
    public Object requiredSignerPackageNames;
    public Object validSignerKeys;
    public Object validSigners;
    public static volatile AppInfoHolder instance;
    /**
     * Set to 0 by the keyed constructor and 1 by the probe-results constructor; the int
     * constructor takes any value and leaves every other field null.
     */
    public final int type;

    public AppInfoHolder(int type) {
        this.type = type;
    }

    /**
     * Reads PublicKeyConfig through probeResults.parentManager.config. The config's packageName
     * becomes both the only element of requiredSignerPackageNames and requiredSignerPackageName,
     * and a null keys array is replaced by an empty one so validSignerKeys is never null.
     */
    public AppInfoHolder(String packageName, com.zallador.talsec_security.security.runner.ProbeResults probeResults, String installerPackageName, String appVersionCode) {
        this.type = 1;
        this.packageName = packageName;
        String[] names = new String[1];
        PublicKeyConfig config = probeResults.parentManager.config;
        this.validSigners = config.signatures;
        this.installerPackageName = installerPackageName;
        names[0] = config.packageName;
        this.requiredSignerPackageNames = names;
        String[] keys = config.keys;
        this.validSignerKeys = keys == null ? new String[0] : keys;
        this.appVersionCode = appVersionCode;
        this.requiredSignerPackageName = names[0];
    }

    /**
     * Stores appInfo in validSigners and the fingerprint provider in requiredSignerPackageNames.
     * validSignerKeys always gets a new ResultStore.
     */
    public AppInfoHolder(String key, String storedValue, String id, AppInfoHolder appInfo, String label, FingerprintProvider fingerprintProvider) {
        this.type = 0;
        this.packageName = key;
        this.installerPackageName = storedValue;
        this.appVersionCode = id;
        this.validSigners = appInfo;
        this.requiredSignerPackageName = label;
        this.requiredSignerPackageNames = fingerprintProvider;
        this.validSignerKeys = new ResultStore();
    }

    /**
     * The outer null check skips locking once the instance exists. The check inside the lock stops
     * two threads that both saw null from each building one. Arguments passed on later calls are
     * ignored.
     */
    public static AppInfoHolder getInstance(h_2 source, PublicKeyConfig publicKeyConfig, ReactApplicationContext reactApplicationContext, com.zallador.talsec_security.security.runner.ProbeResults probeResults) {
        if (instance == null) {
            synchronized (AppInfoHolder.class) {
                if (instance == null) {
                    String id = Strings.create();
                    FingerprintProvider fingerprintProvider = FingerprintProvider.hasher.get(reactApplicationContext);
                    String packageName = reactApplicationContext.getPackageName();
                    String installer = null;
                    try {
                        // Before API 30 the installer comes from getInstallerPackageName, and from
                        // API 30 from getInstallSourceInfo's initiating package; either exception
                        // leaves it null.
                        installer = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                                ? reactApplicationContext.getPackageManager().getInstallerPackageName(packageName)
                                : reactApplicationContext.getPackageManager().getInstallSourceInfo(packageName)
                                .getInitiatingPackageName();
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
                        // installer stays unknown
                    }
                    String versionPackageName = reactApplicationContext.getPackageName();
                    String version = null;
                    try {
                        version = reactApplicationContext.getPackageManager().getPackageInfo(versionPackageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
                        // version stays unknown
                    }
                    AppInfoHolder appInfo = new AppInfoHolder(reactApplicationContext.getPackageName(), probeResults, installer, version);
                    // The getClass calls throw NullPointerException if either half of the source
                    // pair is null. The casts require first to be a PatternOption and second a
                    // PreferenceStore.
                    PatternOption option = (PatternOption) source.first;
                    option.getClass();
                    String key = option.value;
                    PreferenceStore store = (PreferenceStore) source.second;
                    store.getClass();
                    String prefKey = b_2.c(b_2.j("2208DF26E8BBEEED755C03"));
                    String stored;
                    // The preference is read only when its key exists, so a missing key gives a
                    // null stored value rather than a default.
                    if (store.preferences.contains(prefKey)) {
                        String readKey = b_2.c(b_2.j("2208DF26E8BBEEED755C03"));
                        stored = store.preferences.getString(readKey, null);
                    } else {
                        stored = null;
                    }
                    // instance is assigned only after every lookup above completes, so an
                    // exception leaves it null and a later call tries again.
                    instance = new AppInfoHolder(key, stored, id, appInfo, publicKeyConfig.label, fingerprintProvider);
                }
            }
        }
        return instance;
    }

    /**
     * Each field must hold the matching ControllerSettings argument type or the cast throws
     * ClassCastException. enabled is set only when validSignerKeys is non-null, from its
     * ValueSupplier.
     */
    public final ControllerSettings buildConfig() {
        Resources resources = (Resources) this.packageName;
        ItemQueue itemQueue = (ItemQueue) this.installerPackageName;
        ComponentFactory componentFactory = (ComponentFactory) this.appVersionCode;
        Executor executor = (Executor) this.requiredSignerPackageName;
        MemoryStore memoryStore = (MemoryStore) this.validSigners;
        ItemList itemList = (ItemList) this.requiredSignerPackageNames;
        ControllerSettings settings = new ControllerSettings(resources, itemQueue, componentFactory, executor, memoryStore, itemList);
        Object supplier = this.validSignerKeys;
        if (supplier != null) {
            settings.enabled = (Boolean) ((ValueSupplier) supplier).get();
        }
        return settings;
    }
}
