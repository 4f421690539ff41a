// Stand-in for Expo's headless app loader: records the calls it gets.
package expo.modules.adapters.react.apploader;

import com.facebook.react.v_2;

import standin.Calls;

public class RNHeadlessAppLoader {
    public static void a(v_2 manager, String appScopeKey) {
        Calls.record("RNHeadlessAppLoader.a", manager, appScopeKey);
    }
}
