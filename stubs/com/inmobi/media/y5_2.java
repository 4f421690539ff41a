// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class y5_2 {
    public static void a(y5_2 target) { Calls.record("y5_2.a", target); }
    public static void b(y5_2 target) { Calls.record("y5_2.b", target); }
    public static void c(y5_2 target) { Calls.record("y5_2.c", target); }
    public static void a(y5_2 target, J1 j1) { Calls.record("y5_2.a", target, j1); }
}
