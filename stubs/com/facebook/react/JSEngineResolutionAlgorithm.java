// Stand-in for the JS-bridge framework's JS engine choice.
package com.facebook.react;

public enum JSEngineResolutionAlgorithm {
    JSC,
    HERMES
}
