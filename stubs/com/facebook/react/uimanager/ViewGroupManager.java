// Stand-in for the JS-bridge framework's view-group manager.
package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewGroup;

public class ViewGroupManager {
    public void removeView(ViewGroup parent, View view) {
        parent.removeView(view);
    }
}
