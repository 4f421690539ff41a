// Stand-in for the Unity Ads SDK: records the calls it gets.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import standin.Calls;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager target, String token) { Calls.record("BiddingBaseManager.b", target, token); }
    public static void c(BiddingBaseManager target, BiddingSignals signals) { Calls.record("BiddingBaseManager.c", target, signals); }
}
