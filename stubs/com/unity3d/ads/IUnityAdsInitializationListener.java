// Stand-in for the Unity Ads SDK: a type the code only names.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {}
