// Stand-in for the JS-bridge framework's native view hierarchy: views by tag and pending removals by parent tag.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class n {
    public final Map<Integer, View> views = new HashMap<>();
    public final Map<Integer, Set<Integer>> pendingDeletions = new HashMap<>();

    public void dropView(View view) {
        views.remove(view.getId());
    }

    public static Map<Integer, Set<Integer>> a(n hierarchy) {
        return hierarchy.pendingDeletions;
    }
}
