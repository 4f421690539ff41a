/*
 * Five-way dispatch onto static q1_2 calls for a single q1_2 target: opcodes 0 to 3 select c, e, d
 * and f in that order.
 */
package dispatch;

import com.inmobi.media.q1_2;

public final class StateActionRunnable implements Runnable {
    public final int opcode;
    public final q1_2 target;

    public StateActionRunnable(q1_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        q1_2 target = this.target;
        switch (opcode) {
            case 0:
                q1_2.c(target);
                return;
            case 1:
                q1_2.e(target);
                return;
            case 2:
                q1_2.d(target);
                return;
            case 3:
                q1_2.f(target);
                return;
            // Besides 4, negative numbers and values above 4 also reach g.
            default:
                q1_2.g(target);
                return;
        }
    }
}
