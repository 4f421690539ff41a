/*
 * Defers one of three static p5_2 calls on a stored target and string key until run, so the choice
 * can be queued as a Runnable.
 */
package dispatch;

import com.inmobi.media.p5_2;

public final class ActionRunnable implements Runnable {
    public final String key;
    public final p5_2 target;
    public final int opcode;

    public ActionRunnable(p5_2 target, String key, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        String key = this.key;
        p5_2 target = this.target;
        // Opcode 0 calls b and 1 calls a; every other value, negative ones included, falls through
        // to c, so no opcode is rejected.
        switch (opcode) {
            case 0:
                p5_2.b(target, key);
                return;
            case 1:
                p5_2.a(target, key);
                return;
            default:
                p5_2.c(target, key);
                return;
        }
    }
}
