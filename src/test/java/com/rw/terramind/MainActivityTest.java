/*
 * Launches MainActivity under Robolectric and checks the React Native setup it produces. The first
 * child of the content view must be a root view without Fabric. The application's host must report
 * the Hermes engine, the expected main module, no developer support, a default dev-support
 * handler, and an exact package list.
 */
package com.rw.terramind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.react.JSEngineResolutionAlgorithm;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DefaultDevSupportHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsRootViewAndHostAnswersItsConfiguration() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ReactRootView root = (ReactRootView) content.getChildAt(0);
        assertFalse(root.isFabric());

        ReactNativeHost host = ((MainApplication) activity.getApplication()).getReactNativeHost();
        assertEquals(JSEngineResolutionAlgorithm.HERMES, host.getJSEngineResolutionAlgorithm());
        assertEquals(".expo/.virtual-metro-entry", host.getJSMainModuleName());
        assertFalse(host.getUseDeveloperSupport());
        assertTrue(host.getDevSupportManager() instanceof DefaultDevSupportHandler);
        List<String> packages = new ArrayList<>();
        for (Object p : host.getPackages()) {
            // Package classes without a public int field named kind keep an empty suffix. The
            // others get that field's value in parentheses, so several instances of one class can
            // be told apart in the list.
            String kind = "";
            try {
                kind = "(" + p.getClass().getField("kind").getInt(p) + ")";
            } catch (ReflectiveOperationException none) {
                // a package of one kind only
            }
            packages.add(p.getClass().getSimpleName() + kind);
        }
        // List equality compares element by element, so a reordered package list fails here just
        // as a missing or extra package does.
        assertEquals(List.of("MainReactPackage", "ReactNativePackage(0)", "ExpoModulesPackage", "ModulePackage(0)",
                "AppLovinMAXPackage", "ModulePackage(1)", "g(1)", "ModulePackage(3)", "ModulePackage(2)",
                "ReanimatedPackage", "ReactNativePackage(2)", "ReactNativePackage(1)"), packages);
    }
}
