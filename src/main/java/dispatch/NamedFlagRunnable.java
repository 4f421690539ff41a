/*
 * Stores an A4 target, a name, a boolean and a D1 payload. On run it passes all four to one of two
 * static Y1 calls: a for opcode 0 and b for any other opcode.
 */
package dispatch;

import com.inmobi.media.A4;
import com.inmobi.media.D1;
import com.inmobi.media.Y1;

public final class NamedFlagRunnable implements Runnable {
    public final int opcode;
    public final A4 target;
    public final D1 payload;
    public final String name;
    public final boolean state;

    /**
     * The constructor takes its arguments in the order Y1 expects them (target, name, state,
     * payload), with the opcode last.
     */
    public NamedFlagRunnable(A4 target, String name, boolean state, D1 payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.name = name;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        String name = this.name;
        A4 target = this.target;
        D1 payload = this.payload;
        boolean state = this.state;
        switch (opcode) {
            case 0:
                Y1.a(target, name, state, payload);
                return;
            default:
                Y1.b(target, name, state, payload);
                return;
        }
    }
}
