// Stand-in for the JS-bridge framework's instance manager: keeps its lifecycle state.
package com.facebook.react;

import com.facebook.react.common.LifecycleState;

import standin.Calls;

public class v_2 {
    public LifecycleState b = LifecycleState.BEFORE_RESUME;

    public void k(boolean force) {
        Calls.record("ReactInstanceManager.moveToResumedLifecycleState", force);
        b = LifecycleState.RESUMED;
    }
}
