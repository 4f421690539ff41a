/*
 * Defers one of three static Kb calls on a single Kb instance: opcode 0 runs b and opcode 1 runs
 * a.
 */
package dispatch;

import com.inmobi.media.Kb;

public final class KbActionRunnable implements Runnable {
    public final int opcode;
    public final Kb kb;

    public KbActionRunnable(Kb kb, int opcode) {
        this.opcode = opcode;
        this.kb = kb;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Kb kb = this.kb;
        // Out-of-range opcodes are not rejected; every value other than 0 and 1 lands on c.
        switch (opcode) {
            case 0:
                Kb.b(kb);
                return;
            case 1:
                Kb.a(kb);
                return;
            default:
                Kb.c(kb);
                return;
        }
    }
}
