// Stand-in for the AppLovin SDK: records the calls it gets.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;
import standin.Calls;

public class b_2 {
    public static void e(b_2 target, d request, AppLovinPostbackListener listener) { Calls.record("b_2.e", target, request, listener); }
}
