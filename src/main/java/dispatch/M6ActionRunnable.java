/*
 * Four-way dispatch onto static M6 calls for one M6 target: opcode 0 runs b, 1 runs e and 2 runs
 * d.
 */
package dispatch;

import com.inmobi.media.M6;

public final class M6ActionRunnable implements Runnable {
    public final int opcode;
    public final M6 target;

    public M6ActionRunnable(M6 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        M6 target = this.target;
        switch (opcode) {
            case 0:
                M6.b(target);
                return;
            case 1:
                M6.e(target);
                return;
            case 2:
                M6.d(target);
                return;
            // Every unlisted value, 3 and above or negative, reaches a, so a new opcode needs its
            // own case above this branch.
            default:
                M6.a(target);
                return;
        }
    }
}
