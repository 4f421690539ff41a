/*
 * Pairs a w0_2 target with a WeakReference and, when run, passes both to u0_2: b for opcode 0 and
 * a for any other opcode.
 */
package dispatch;

import com.inmobi.media.u0_2;
import com.inmobi.media.w0_2;

import java.lang.ref.WeakReference;

public final class WeakActionRunnable implements Runnable {
    public final int opcode;
    public final w0_2 target;
    /**
     * Only the referent is held weakly; the target stays strongly reachable through this runnable,
     * and the referent may already be cleared when run executes.
     */
    public final WeakReference weakReference;

    public WeakActionRunnable(w0_2 target, WeakReference weakReference, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.weakReference = weakReference;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        WeakReference weakReference = this.weakReference;
        w0_2 target = this.target;
        switch (opcode) {
            case 0:
                u0_2.b(target, weakReference);
                return;
            default:
                u0_2.a(target, weakReference);
                return;
        }
    }
}
