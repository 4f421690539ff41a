// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import java.util.Map;
import standin.Calls;

public class eb_2 {
    public static void c(String url, Map map, jb_2 listener) { Calls.record("eb_2.c", url, map, listener); }
}
