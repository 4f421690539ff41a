/*
 * Defers a static P call that takes only an Action: run hands the stored action to P.b when the
 * opcode is 0 and to P.a for any other opcode.
 */
package dispatch;

import com.inmobi.media.P;

import functions.Action;

public final class PActionRunnable implements Runnable {
    public final int opcode;
    public final Action action;

    public PActionRunnable(Action action, int opcode) {
        this.opcode = opcode;
        this.action = action;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Action action = this.action;
        switch (opcode) {
            case 0:
                P.b(action);
                return;
            default:
                P.a(action);
                return;
        }
    }
}
