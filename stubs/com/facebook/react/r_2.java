// Stand-in for the JS-bridge framework's instance event listener.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

public interface r_2 {
    void onReactContextInitialized(ReactApplicationContext context);
}
