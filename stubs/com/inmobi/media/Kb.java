// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;
import standin.Calls;

public class Kb {
    public static void a(Kb target) { Calls.record("Kb.a", target); }
    public static void b(Kb target) { Calls.record("Kb.b", target); }
    public static void c(Kb target) { Calls.record("Kb.c", target); }
    public static void a(Kb target, Map map) { Calls.record("Kb.a", target, map); }
    public static void b(Kb target, Map map) { Calls.record("Kb.b", target, map); }
    public static void a(Kb target, InMobiAdRequestStatus status) { Calls.record("Kb.a", target, status); }
    public static void b(Kb target, InMobiAdRequestStatus status) { Calls.record("Kb.b", target, status); }
    public static void a(w0_2 owner, Kb target, InMobiAdRequestStatus status) { Calls.record("Kb.a", owner, target, status); }
}
