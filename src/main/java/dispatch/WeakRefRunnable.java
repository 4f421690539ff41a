/*
 * Defers a static x7_2 call that takes only a WeakReference: run passes it to x7_2.b for opcode 0
 * and to x7_2.a for any other opcode.
 */
package dispatch;

import com.inmobi.media.x7_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int opcode;
    /**
     * This runnable does not keep the referent alive, so it may be cleared by the time run
     * executes.
     */
    public final WeakReference weakReference;

    public WeakRefRunnable(int opcode, WeakReference weakReference) {
        this.opcode = opcode;
        this.weakReference = weakReference;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        WeakReference weakReference = this.weakReference;
        switch (opcode) {
            case 0:
                x7_2.b(weakReference);
                return;
            default:
                x7_2.a(weakReference);
                return;
        }
    }
}
