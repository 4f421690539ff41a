// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import standin.Calls;

public class J5 {
    public static void a(J5 target) { Calls.record("J5.a", target); }
    public static void b(J5 target) { Calls.record("J5.b", target); }
}
