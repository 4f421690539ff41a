// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import java.lang.ref.WeakReference;
import standin.Calls;

public class u0_2 {
    public static void a(w0_2 target, WeakReference reference) { Calls.record("u0_2.a", target, reference); }
    public static void b(w0_2 target, WeakReference reference) { Calls.record("u0_2.b", target, reference); }
}
