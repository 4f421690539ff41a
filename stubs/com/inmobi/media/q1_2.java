// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class q1_2 {
    public static void c(q1_2 target) { Calls.record("q1_2.c", target); }
    public static void d(q1_2 target) { Calls.record("q1_2.d", target); }
    public static void e(q1_2 target) { Calls.record("q1_2.e", target); }
    public static void f(q1_2 target) { Calls.record("q1_2.f", target); }
    public static void g(q1_2 target) { Calls.record("q1_2.g", target); }
}
