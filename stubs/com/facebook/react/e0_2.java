// Stand-in for the JS-bridge framework's TurboModule delegate builder (type only).
package com.facebook.react;

public abstract class e0_2 {
}
