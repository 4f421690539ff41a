/*
 * Defers a one-argument p5_2 call on a stored target: opcode 0 calls a and opcode 1 calls c.
 */
package dispatch;

import com.inmobi.media.p5_2;

public final class TargetActionRunnable implements Runnable {
    public final int opcode;
    public final p5_2 target;

    public TargetActionRunnable(p5_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        p5_2 target = this.target;
        switch (opcode) {
            case 0:
                p5_2.a(target);
                return;
            case 1:
                p5_2.c(target);
                return;
            // The default is b, so every value other than 0 and 1, negative ones included, lands
            // here.
            default:
                p5_2.b(target);
                return;
        }
    }
}
