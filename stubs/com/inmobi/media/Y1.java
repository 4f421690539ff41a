// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class Y1 {
    public static void a(A4 target, String name, boolean state, D1 payload) { Calls.record("Y1.a", target, name, state, payload); }
    public static void b(A4 target, String name, boolean state, D1 payload) { Calls.record("Y1.b", target, name, state, payload); }
}
