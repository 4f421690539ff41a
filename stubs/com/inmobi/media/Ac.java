// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;
import standin.Calls;

public class Ac {
    public static void a(AdConfig.WebAssetCacheConfig config, Ac target, Context context) { Calls.record("Ac.a", config, target, context); }
}
