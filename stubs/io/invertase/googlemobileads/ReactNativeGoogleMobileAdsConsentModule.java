// Stand-in for the mobile-ads JS-bridge consent module: records the calls it gets.
package io.invertase.googlemobileads;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.google.android.ump.ConsentForm;

import standin.Calls;

public class ReactNativeGoogleMobileAdsConsentModule {
    public static void e(ReactNativeGoogleMobileAdsConsentModule module, Activity activity, Promise promise, ConsentForm form) {
        Calls.record("ConsentModule.showForm", module, activity, promise, form);
    }
}
