/*
 * Verifies the default dev support handler. Start and stop succeed, there are no dev settings,
 * unchecked exceptions are rethrown unchanged, and checked ones are wrapped in a RuntimeException
 * whose cause is the original.
 */
package com.facebook.react.devsupport;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

public class DefaultDevSupportHandlerTest {
    @Test
    public void exceptionsGoToTheDefaultHandlerAndThereAreNoSettings() {
        DefaultDevSupportHandler handler = new DefaultDevSupportHandler();
        handler.start();
        handler.stop();
        assertNull(handler.getDevSettings());
        IllegalStateException jsError = new IllegalStateException("js error");
        // Identity is asserted, not just type, so the very same exception object must come back.
        assertSame(jsError, assertThrows(IllegalStateException.class, () -> handler.handleException(jsError)));
        IOException checked = new IOException("io");
        assertSame(checked, assertThrows(RuntimeException.class, () -> handler.handleException(checked)).getCause());
    }
}
