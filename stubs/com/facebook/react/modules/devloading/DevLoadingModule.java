// Stand-in for the JS-bridge framework's dev-loading module (type only).
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
}
