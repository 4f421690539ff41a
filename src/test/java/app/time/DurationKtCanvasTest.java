/*
 * Checks that setCanvasZEnabled turns Z ordering on for true and off for false, using a canvas
 * subclass that records which call it received.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationKtCanvasTest {
    @Test
    public void setCanvasZEnabledEnablesAndDisablesZ() {
        List<String> calls = new ArrayList<>();
        // Overriding both methods records the call order, so the assertion also shows that each
        // flag value reaches exactly one of the two methods.
        Canvas canvas = new Canvas() {
            @Override
            public void enableZ() {
                calls.add("enable");
            }

            @Override
            public void disableZ() {
                calls.add("disable");
            }
        };
        DurationKt.setCanvasZEnabled(canvas, true);
        DurationKt.setCanvasZEnabled(canvas, false);
        assertEquals(List.of("enable", "disable"), calls);
    }
}
