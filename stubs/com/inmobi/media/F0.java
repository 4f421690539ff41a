// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;
import standin.Calls;

public class F0 {
    public static void a(c7_2 delegate, View view, ValueAnimator animator) { Calls.record("F0.a", delegate, view, animator); }
    public static void b(c7_2 delegate, View view, ValueAnimator animator) { Calls.record("F0.b", delegate, view, animator); }
}
