// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.content.Context;
import standin.Calls;

public class i5_2 {
    public static void a(i5_2 target, S9 source, Context context) { Calls.record("i5_2.a", target, source, context); }
}
