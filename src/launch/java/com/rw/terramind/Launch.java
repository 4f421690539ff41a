package com.rw.terramind;

import android.view.ViewGroup;

import app.integrity.FingerprintProvider;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start in Robolectric, its host: launches MainApplication and MainActivity and prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ReactNativeHost host = ((MainApplication) activity.getApplication()).getReactNativeHost();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity:    " + activity.getClass().getName());
        System.out.println("root view:   " + root.getClass().getName() + " (Fabric " + root.isFabric() + ")");
        System.out.println("JS engine:   " + host.getJSEngineResolutionAlgorithm());
        System.out.println("main module: " + host.getJSMainModuleName());
        System.out.println("dev support: " + host.getUseDeveloperSupport() + " (" + host.getDevSupportManager().getClass().getName() + ")");
        for (ReactPackage reactPackage : host.getPackages()) {
            System.out.println("package:     " + reactPackage.getClass().getName());
        }
        printRunner(host);
        printFingerprint(activity);
    }

    private static void printRunner(ReactNativeHost host) {
    }

    private static void printFingerprint(MainActivity activity) {
        MainApplication application = (MainApplication) activity.getApplication();
        FingerprintProvider provider = FingerprintProvider.hasher.get(application.getReactNativeHost().getReactApplicationContext());
        System.out.println("device ids:  primary '" + provider.getPrimaryId() + "', secondary '" + provider.getSecondaryId()
                + "', chosen '" + provider.result.resolved + "'");
        System.out.println("signal hash: " + provider.hash);
    }
}
