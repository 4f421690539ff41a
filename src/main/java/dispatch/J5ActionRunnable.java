/*
 * Defers a call on a J5 target: run calls J5.a when the opcode is 0 and J5.b for any other opcode,
 * so a queued task needs only the target and a number.
 */
package dispatch;

import com.inmobi.media.J5;

public final class J5ActionRunnable implements Runnable {
    public final int opcode;
    public final J5 target;

    public J5ActionRunnable(J5 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        J5 target = this.target;
        switch (opcode) {
            case 0:
                J5.a(target);
                return;
            default:
                J5.b(target);
                return;
        }
    }
}
