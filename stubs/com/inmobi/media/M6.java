// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import java.util.Map;
import standin.Calls;

public class M6 {
    public static void a(M6 target) { Calls.record("M6.a", target); }
    public static void b(M6 target) { Calls.record("M6.b", target); }
    public static void d(M6 target) { Calls.record("M6.d", target); }
    public static void e(M6 target) { Calls.record("M6.e", target); }
    public static void a(Map map, String key) { Calls.record("M6.a", map, key); }
}
