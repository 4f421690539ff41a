// Stand-in for the JS-bridge framework's developer-settings contract (type only).
package com.facebook.react.modules.debug.interfaces;

public interface DeveloperSettings {
}
