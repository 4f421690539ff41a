/*
 * Runs one of two static w0_2 calls with a w0_2 target and an S9 source: b for opcode 0 and c for
 * any other opcode.
 */
package dispatch;

import com.inmobi.media.S9;
import com.inmobi.media.w0_2;

public final class SourceActionRunnable implements Runnable {
    public final int opcode;
    public final S9 source;
    public final w0_2 target;

    /**
     * Both values are stored as given, and neither is read until run, so the source's state at run
     * time is what the call sees.
     */
    public SourceActionRunnable(w0_2 target, S9 source, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        S9 source = this.source;
        w0_2 target = this.target;
        switch (opcode) {
            case 0:
                w0_2.b(target, source);
                return;
            default:
                w0_2.c(target, source);
                return;
        }
    }
}
