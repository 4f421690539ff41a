// Stand-in for the mobile-ads JS-bridge banner view manager: events for a view are recorded and logged.
package io.invertase.googlemobileads;

import android.util.Log;

import app.ads.BannerView;

import com.facebook.react.bridge.WritableMap;

import standin.Calls;

public class ReactNativeGoogleMobileAdsBannerAdViewManager {
    public static void a(ReactNativeGoogleMobileAdsBannerAdViewManager manager, BannerView view, String eventName, WritableMap params) {
        Calls.record("BannerAdViewManager.sendEvent", view, eventName, params);
        Log.i("ReactNative", "view event " + eventName + ": " + params);
    }
}
