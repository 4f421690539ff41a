// Stand-in for the Unity Ads SDK: records the calls it gets.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;
import standin.Calls;

public class ShowOperationState {
    public static void a(ShowOperationState target, UnityAds.UnityAdsShowCompletionState state) { Calls.record("ShowOperationState.a", target, state); }
    public static void b(ShowOperationState target, String message) { Calls.record("ShowOperationState.b", target, message); }
}
