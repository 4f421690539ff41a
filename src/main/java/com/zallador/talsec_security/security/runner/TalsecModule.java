/*
 * Turns the JS configuration map into a running security runner. start copies each field into a
 * new PublicKeyConfig, then builds the SecurityManager, the role-2 h_2 settings, the AppInfoHolder
 * and finally TalsecSecurity, which it keeps in security. This order is needed because
 * AppInfoHolder takes the settings and the manager's primary probe, and TalsecSecurity takes all
 * of the earlier objects.
 */
package com.zallador.talsec_security.security.runner;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;

import app.install.PublicKeyConfig;
import app.integrity.AppInfoHolder;

import java.util.List;
import java.util.Map;

/** JS-bridge module that starts the security runner with the configuration JS passes. */
public final class TalsecModule extends ReactContextBaseJavaModule {
    public TalsecSecurity security;

    public TalsecModule(ReactApplicationContext context) {
        super(context);
    }

    /** JS calls this once; the map keys are PublicKeyConfig's field names, plus the optional sessionId. */
    public void start(ReadableMap config) {
        Map<String, Object> values = config.toHashMap();
        PublicKeyConfig keyConfig = new PublicKeyConfig();
        // Only a Boolean true enables debug; a missing key or any other value gives false.
        keyConfig.debug = Boolean.TRUE.equals(values.get("debug"));
        keyConfig.signatures = strings(values.get("signatures"));
        // packageName and label stay null when their keys are absent; a value that is not a String
        // throws ClassCastException.
        keyConfig.packageName = (String) values.get("packageName");
        keyConfig.keys = strings(values.get("keys"));
        keyConfig.label = (String) values.get("label");
        keyConfig.packageNames = strings(values.get("packageNames"));
        keyConfig.apkHashes = strings(values.get("apkHashes"));
        List<?> groups = (List<?>) values.get("permissionGroups");
        // A missing permissionGroups list gives an empty outer array. Each inner list goes through
        // strings, so a null group becomes an empty array.
        keyConfig.permissionGroups = new String[groups == null ? 0 : groups.size()][];
        for (int i = 0; i < keyConfig.permissionGroups.length; i++) {
            keyConfig.permissionGroups[i] = strings(groups.get(i));
        }
        keyConfig.allowedInstallers = strings(values.get("allowedInstallers"));
        ReactApplicationContext context = getReactApplicationContext();
        SecurityManager manager = SecurityManager.getInstance(keyConfig);
        h_2 settings = new h_2(context, 2);
        AppInfoHolder info = AppInfoHolder.getInstance(settings, keyConfig, context, manager.primaryProbe);
        // sessionId is passed as null when JS leaves it out; calling start again replaces the
        // stored runner.
        security = new TalsecSecurity(context, settings, (String) values.get("sessionId"), info, manager, keyConfig);
    }

    private static String[] strings(Object list) {
        // An absent list becomes an empty array; toArray throws ArrayStoreException if an element
        // is not a String.
        return list == null ? new String[0] : ((List<?>) list).toArray(new String[0]);
    }
}
