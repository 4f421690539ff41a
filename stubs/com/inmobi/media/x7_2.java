// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;
import standin.Calls;

public class x7_2 {
    public static void a(WeakReference reference) { Calls.record("x7_2.a", reference); }
    public static void b(WeakReference reference) { Calls.record("x7_2.b", reference); }
    public static void a(x7_2 target, D7 d7, ViewGroup group) { Calls.record("x7_2.a", target, d7, group); }
}
