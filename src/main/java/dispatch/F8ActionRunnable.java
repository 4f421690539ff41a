package dispatch;

import com.inmobi.media.f8_2;

/**
 * Runs f8_2.a on target for opcode 0, and f8_2.b for any other value.
 */
public final class F8ActionRunnable implements Runnable {
    public final f8_2 target;
    public final int opcode;

    public F8ActionRunnable(f8_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        f8_2 target = this.target;
        switch (opcode) {
            case 0:
                f8_2.a(target);
                return;
            default:
                f8_2.b(target);
                return;
        }
    }
}
