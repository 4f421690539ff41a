// Stand-in for the JS-bridge framework's argument factory.
package com.facebook.react.bridge;

import java.util.Map;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableMap();
    }

    /** A map as JS would pass it: lists stand for JS arrays. */
    public static WritableMap makeNativeMap(Map<String, Object> map) {
        WritableMap result = new WritableMap();
        result.values.putAll(map);
        return result;
    }
}
