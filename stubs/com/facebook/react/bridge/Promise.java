// Stand-in for the JS-bridge framework's promise handed to native modules (type only).
package com.facebook.react.bridge;

public interface Promise {
}
