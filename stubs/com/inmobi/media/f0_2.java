// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class f0_2 {
    public static void a(g0_2 target, byte code) { Calls.record("f0_2.a", target, code); }
}
