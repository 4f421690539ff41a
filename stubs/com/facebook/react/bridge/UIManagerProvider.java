// Stand-in for the JS-bridge framework's UI manager provider (type only).
package com.facebook.react.bridge;

public interface UIManagerProvider {
}
