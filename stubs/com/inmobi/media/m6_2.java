// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import standin.Calls;

public class m6_2 extends View {
    public m6_2(Context context) { super(context); }

    public static void a(m6_2 target, MediaPlayer player, int width, int height) { Calls.record("m6_2.a", target, player, width, height); }
}
