// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import java.util.Map;
import standin.Calls;

public class D5 {
    public static void a(Map map, String key) { Calls.record("D5.a", map, key); }
}
