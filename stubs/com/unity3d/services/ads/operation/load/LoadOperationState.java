// Stand-in for the Unity Ads SDK: records the calls it gets.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;
import standin.Calls;

public class LoadOperationState {
    public static void b(LoadOperationState target, UnityAds.UnityAdsLoadError error, String message) { Calls.record("LoadOperationState.b", target, error, message); }
}
