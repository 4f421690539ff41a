// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class xb_2 {
    public static void a(xb_2 target, byte code) { Calls.record("xb_2.a", target, code); }
}
