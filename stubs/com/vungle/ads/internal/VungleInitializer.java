// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;
import standin.Calls;

public class VungleInitializer {
    public static void a(VungleInitializer target, VungleError error) { Calls.record("VungleInitializer.a", target, error); }
}
