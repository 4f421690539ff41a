// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import standin.Calls;

public class f8_2 extends View {
    public f8_2(Context context) { super(context); }

    public static void a(f8_2 target) { Calls.record("f8_2.a", target); }
    public static void b(f8_2 target) { Calls.record("f8_2.b", target); }
    public static void c(f8_2 target, MediaPlayer player, int width, int height) { Calls.record("f8_2.c", target, player, width, height); }
}
