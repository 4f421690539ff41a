/*
 * Runs LogBoxRunnable's four actions against the module's host and captures ReactNative log lines
 * as "priority message" strings, where 6 is Android's error level.
 */
package com.facebook.react.devsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import logbox.LogBoxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogBoxRunnableTest {
    private final LogBoxModule module = new LogBoxModule(new DefaultDevSupportHandler());
    private final LogBoxHost host = module.host;

    /**
     * Clears the shadow log first, so each call returns only the lines its own action logged.
     */
    private List<String> run(int action) {
        ShadowLog.clear();
        new LogBoxRunnable(module, action).run();
        List<String> errors = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNative")) {
            errors.add(item.type + " " + item.msg);
        }
        return errors;
    }

    @Test
    public void actionsDropOrKeepTheRootViewAndLog() {
        View view = new View(RuntimeEnvironment.getApplication());
        host.rootView = view;
        // Action 2 logs nothing and leaves the root view in place.
        assertEquals(List.of(), run(2));
        assertSame(view, host.rootView);
        // Action 1 with a root view present logs that no activity is available, with an empty
        // error text, and keeps the view.
        assertEquals(List.of("6 Unable to launch logbox because react activity is not available, here is the error that logbox would've displayed: "), run(1));
        assertSame(view, host.rootView);
        // Action 0 logs the root-view failure and drops the view, after which action 1 finds no
        // view and logs nothing.
        assertEquals(List.of("6 Unable to launch logbox because react was unable to create the root view"), run(0));
        assertNull(host.rootView);
        assertEquals(List.of(), run(1));
        host.rootView = view;
        // Action 3 drops the view without logging.
        assertEquals(List.of(), run(3));
        assertNull(host.rootView);
    }
}
