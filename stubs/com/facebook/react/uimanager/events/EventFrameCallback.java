// Stand-in for the JS-bridge framework's event-dispatch frame callback: records each dispatch.
package com.facebook.react.uimanager.events;

import standin.Calls;

public class EventFrameCallback {
    public final int kind;
    public boolean stopRequested;

    public EventFrameCallback(int kind) {
        this.kind = kind;
    }

    public void dispatch() {
        Calls.record("EventFrameCallback.dispatch", kind);
    }
}
