/*
 * Captures a p5_2 target, a boolean and a name so that a two-way p5_2 call can run later: opcode 0
 * calls a and any other opcode calls b.
 */
package dispatch;

import com.inmobi.media.p5_2;

public final class FlagActionRunnable implements Runnable {
    public final boolean flag;
    public final String name;
    public final p5_2 target;
    public final int opcode;

    @Override
    public final void run() {
        int opcode = this.opcode;
        p5_2 target = this.target;
        String name = this.name;
        boolean flag = this.flag;
        switch (opcode) {
            case 0:
                // Both static helpers take the flag before the name, the reverse of the
                // constructor's order.
                p5_2.a(target, flag, name);
                return;
            default:
                p5_2.b(target, flag, name);
                return;
        }
    }

    public FlagActionRunnable(p5_2 target, boolean flag, String name, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
        this.name = name;
    }
}
