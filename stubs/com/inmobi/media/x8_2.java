// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class x8_2 {
    public static void a(L7 l7, O7 o7) { Calls.record("x8_2.a", l7, o7); }
}
