// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;
import standin.Calls;

public class AndroidPlatform {
    public static void b(AndroidPlatform target, Consumer consumer) { Calls.record("AndroidPlatform.b", target, consumer); }
}
