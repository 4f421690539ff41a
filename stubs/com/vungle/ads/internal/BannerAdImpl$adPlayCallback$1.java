// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;
import standin.Calls;

public class BannerAdImpl$adPlayCallback$1 {
    public static void e(BannerAdImpl target, VungleError error) { Calls.record("BannerAdImpl$adPlayCallback$1.e", target, error); }
}
