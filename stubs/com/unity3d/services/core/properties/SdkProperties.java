// Stand-in for the Unity Ads SDK: records the calls it gets.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import standin.Calls;

public class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) { Calls.record("SdkProperties.a", listener, error, message); }
}
