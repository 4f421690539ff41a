// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import functions.Action;
import standin.Calls;

public class P {
    public static void a(Action action) { Calls.record("P.a", action); }
    public static void b(Action action) { Calls.record("P.b", action); }
}
