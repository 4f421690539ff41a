// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.os.Handler;
import standin.Calls;

public class T1 {
    public static void a(N1 n1, T1 target, Handler handler) { Calls.record("T1.a", n1, target, handler); }
}
