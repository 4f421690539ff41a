// Stand-in for Reanimated's shared-transition manager: records the calls it gets.
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;

import standin.Calls;

public class SharedTransitionManager {
    public static void b(SharedTransitionManager manager, ViewParent parent) {
        Calls.record("SharedTransitionManager.b", manager, parent);
    }
}
