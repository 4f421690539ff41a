// Stand-in for the JS-bridge framework's application context: a plain Context wrapper.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import standin.Calls;

public class ReactApplicationContext extends ContextWrapper {
    private final List<Object> nativeModules = new ArrayList<>();

    public ReactApplicationContext(Context base) {
        super(base);
    }

    /** No JS runs here: an event sent to JS is recorded and logged. */
    public void emitDeviceEvent(String eventName, Object params) {
        Calls.record("ReactContext.emitDeviceEvent", eventName, params);
        Log.i("ReactNative", "event " + eventName + ": " + params);
    }

    public void addNativeModule(Object module) {
        nativeModules.add(module);
    }

    public <T> T getNativeModule(Class<T> type) {
        for (Object module : nativeModules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }
}
