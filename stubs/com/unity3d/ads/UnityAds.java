// Stand-in for the Unity Ads SDK: a type the code only names.
package com.unity3d.ads;

public class UnityAds {
    public static class UnityAdsShowCompletionState {}
    public static class UnityAdsLoadError {}
    public static class UnityAdsInitializationError {}
}
