// Stand-in for the JS-bridge framework's activity delegate: builds the root view for one component.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    /**
     * A null activity is returned as is in this stub, unlike React Native, which asserts non-null.
     */
    protected Context getContext() {
        return activity;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected ReactRootView createRootView() {
        ReactRootView view = new ReactRootView(getContext());
        view.setIsFabric(isFabricEnabled());
        return view;
    }

    protected ReactRootView createRootView(Bundle bundle) {
        return createRootView();
    }

    protected boolean isFabricEnabled() {
        return false;
    }
}
