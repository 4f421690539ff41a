// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;
import standin.Calls;

public class W {
    public static void a(W target, Activity activity, long timestamp, boolean activated, M9 event) { Calls.record("W.a", target, activity, timestamp, activated, event); }
    public static void a(W target, View view, long timestamp, boolean activated, M9 event) { Calls.record("W.a", target, view, timestamp, activated, event); }
}
