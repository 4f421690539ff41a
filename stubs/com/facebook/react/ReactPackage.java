// Stand-in for the JS-bridge framework's package contract: the native modules and view managers a package adds.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {
    default List<Object> createNativeModules(ReactApplicationContext context) {
        return List.of();
    }

    default List<Object> createViewManagers(ReactApplicationContext context) {
        return List.of();
    }
}
