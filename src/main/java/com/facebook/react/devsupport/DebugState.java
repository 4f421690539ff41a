/*
 * Mutable holder for a single debug flag that starts as false.
 */
package com.facebook.react.devsupport;

final public class DebugState {
    public boolean enabled;

    public DebugState() {
        this.enabled = false;

    }
}
