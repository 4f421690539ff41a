// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class p5_2 {
    public static void a(p5_2 target) { Calls.record("p5_2.a", target); }
    public static void b(p5_2 target) { Calls.record("p5_2.b", target); }
    public static void c(p5_2 target) { Calls.record("p5_2.c", target); }
    public static void a(p5_2 target, String key) { Calls.record("p5_2.a", target, key); }
    public static void b(p5_2 target, String key) { Calls.record("p5_2.b", target, key); }
    public static void c(p5_2 target, String key) { Calls.record("p5_2.c", target, key); }
    public static void a(p5_2 target, boolean flag, String name) { Calls.record("p5_2.a", target, flag, name); }
    public static void b(p5_2 target, boolean flag, String name) { Calls.record("p5_2.b", target, flag, name); }
}
