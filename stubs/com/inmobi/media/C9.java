// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import org.json.JSONObject;
import standin.Calls;

public class C9 {
    public static void a(C9 target) { Calls.record("C9.a", target); }
    public static void b(C9 target) { Calls.record("C9.b", target); }
    public static void a(C9 target, S5 s5, JSONObject json) { Calls.record("C9.a", target, s5, json); }
}
