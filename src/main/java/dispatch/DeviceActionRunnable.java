/*
 * Queues a C9 call as a Runnable: run calls C9.b on the target when the opcode is 0 and C9.a for
 * every other opcode, with the target as the only argument.
 */
package dispatch;

import com.inmobi.media.C9;

public final class DeviceActionRunnable implements Runnable {
    public final int opcode;
    public final C9 target;

    public DeviceActionRunnable(C9 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        C9 target = this.target;
        switch (opcode) {
            case 0:
                C9.b(target);
                return;
            default:
                C9.a(target);
                return;
        }
    }
}
