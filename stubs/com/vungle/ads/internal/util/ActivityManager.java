// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.util;

import android.content.Context;
import standin.Calls;

public class ActivityManager {
    public static void a(Context context, ActivityManager target) { Calls.record("ActivityManager.a", context, target); }
}
