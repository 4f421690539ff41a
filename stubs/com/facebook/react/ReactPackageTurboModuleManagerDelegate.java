// Stand-in for the JS-bridge framework's TurboModule delegate and its builder (types only).
package com.facebook.react;

public abstract class ReactPackageTurboModuleManagerDelegate {
    public abstract static class Builder {
    }
}
