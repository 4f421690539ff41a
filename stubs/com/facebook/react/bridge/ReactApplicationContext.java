// Stand-in for the JS-bridge framework's application context: a plain Context wrapper.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import standin.Calls;

public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context base) {
        super(base);
    }

    /** No JS runs here: an event sent to JS is recorded and logged. */
    public void emitDeviceEvent(String eventName, Object params) {
        Calls.record("ReactContext.emitDeviceEvent", eventName, params);
        Log.i("ReactNative", "event " + eventName + ": " + params);
    }
}
