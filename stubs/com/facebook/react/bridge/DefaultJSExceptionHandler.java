// Stand-in for the JS-bridge framework's default exception handler: rethrows, as nothing can show the error.
package com.facebook.react.bridge;

public class DefaultJSExceptionHandler {
    public void handleException(Exception e) {
        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
