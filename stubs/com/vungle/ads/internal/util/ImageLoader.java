// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.util;

import callbacks.Consumer;
import standin.Calls;

public class ImageLoader {
    public static void a(String url, ImageLoader target, Consumer consumer) { Calls.record("ImageLoader.a", url, target, consumer); }
}
