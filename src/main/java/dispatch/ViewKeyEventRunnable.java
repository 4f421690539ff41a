/*
 * Captures a W window, a KeyEvent.Callback, a timestamp, a flag and an M9 value, and on run calls
 * the matching overload of W.a. The callback is cast to Activity for opcode 0 and to View for any
 * other opcode.
 */
package dispatch;

import android.view.KeyEvent;

import com.inmobi.media.M9;
import com.inmobi.media.W;

public final class ViewKeyEventRunnable implements Runnable {
    public final int opcode;
    public final boolean activated;
    /**
     * Activity and View both implement KeyEvent.Callback, so one field can hold either. The cast
     * in run decides which W.a overload Java binds at compile time.
     */
    public final KeyEvent.Callback callback;
    public final M9 keyEvent;
    public final long timestamp;
    public final W window;

    @Override
    public final void run() {
        int opcode = this.opcode;
        KeyEvent.Callback callback = this.callback;
        switch (opcode) {
            case 0:
                W.a(this.window, (android.app.Activity) callback, this.timestamp, this.activated,
                    this.keyEvent);
                return;
            default:
                W.a(this.window, (android.view.View) callback, this.timestamp, this.activated,
                    this.keyEvent);
                return;
        }
    }

    /**
     * The timestamp, activated and keyEvent values reach W.a in that order, after the window and
     * the cast callback.
     */
    public ViewKeyEventRunnable(W window, KeyEvent.Callback callback, long timestamp, boolean activated, M9 keyEvent, int opcode) {
        this.opcode = opcode;
        this.window = window;
        this.callback = callback;
        this.timestamp = timestamp;
        this.activated = activated;
        this.keyEvent = keyEvent;
    }
}
