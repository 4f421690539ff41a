// Stand-in for the JS-bridge framework's lifecycle states.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_RESUME,
    RESUMED
}
