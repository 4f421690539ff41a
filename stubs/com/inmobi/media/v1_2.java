// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import standin.Calls;

public class v1_2 {
    public static void y(v1_2 target, AdMetaInfo info) { Calls.record("v1_2.y", target, info); }
    public static void z(v1_2 target, AdMetaInfo info) { Calls.record("v1_2.z", target, info); }
}
