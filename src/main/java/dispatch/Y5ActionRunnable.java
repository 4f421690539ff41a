/*
 * Defers a one-argument y5_2 call on a stored target: opcode 0 runs c and opcode 1 runs b.
 */
package dispatch;

import com.inmobi.media.y5_2;

public final class Y5ActionRunnable implements Runnable {
    public final int opcode;
    public final y5_2 target;

    public Y5ActionRunnable(y5_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        y5_2 target = this.target;
        switch (opcode) {
            case 0:
                y5_2.c(target);
                return;
            case 1:
                y5_2.b(target);
                return;
            // Every other opcode, including 2 and negative values, runs a.
            default:
                y5_2.a(target);
                return;
        }
    }
}
