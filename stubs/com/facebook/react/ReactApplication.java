// Stand-in for the JS-bridge framework's application contract.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
