// Stand-in for the AppLovin SDK: records the calls it gets.
package com.applovin.impl;

import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import standin.Calls;

public class x_2 {
    public static void a(x_2 target, j_2 sdk, z_2 z, a0_2 a0, lb_2 ad, dc_2 wrapper) { Calls.record("x_2.a", target, sdk, z, a0, ad, wrapper); }
    public static void b(dc_2 wrapper, z_2 z, a0_2 a0, j_2 sdk, MaxDebuggerAdUnitDetailActivity activity) { Calls.record("x_2.b", wrapper, z, a0, sdk, activity); }
}
