// Stand-in for the Audience Network dynamic loader: records the calls it gets.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.MediaView;
import standin.Calls;

public class DynamicLoaderFactory {
    public static DynamicLoaderFactory makeLoader(Context context) { Calls.record("DynamicLoaderFactory.makeLoader", context); return new DynamicLoaderFactory(); }

    public MediaView.Api createMediaViewApi() { Calls.record("DynamicLoaderFactory.createMediaViewApi"); return new MediaView.Api(); }
}
