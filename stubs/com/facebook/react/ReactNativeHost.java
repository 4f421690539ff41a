// Stand-in for the JS-bridge framework's host configuration: holds the application; the app overrides the getters.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.devsupport.DefaultDevSupportHandler;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext reactContext;
    private DevSupportManager devSupportManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** Starts the bridge once: a context holding the native modules of every package, in package order. */
    public synchronized ReactApplicationContext getReactApplicationContext() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                for (Object module : reactPackage.createNativeModules(reactContext)) {
                    reactContext.addNativeModule(module);
                }
            }
        }
        return reactContext;
    }

    /** The release dev-support manager when developer support is off; no dev tools run here otherwise. */
    public synchronized DevSupportManager getDevSupportManager() {
        if (devSupportManager == null && !getUseDeveloperSupport()) {
            devSupportManager = new DefaultDevSupportHandler();
        }
        return devSupportManager;
    }

    public abstract JSEngineResolutionAlgorithm getJSEngineResolutionAlgorithm();

    public abstract String getJSMainModuleName();

    public abstract List<ReactPackage> getPackages();

    public abstract ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder();

    public abstract UIManagerProvider getUIManagerProvider();

    public abstract boolean getUseDeveloperSupport();
}
