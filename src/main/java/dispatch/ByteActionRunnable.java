/*
 * Holds an untyped target and a byte argument. On run, it casts the target to the type the opcode
 * needs: g0_2, passed to f0_2.a, for opcode 0, and xb_2, passed to xb_2.a, otherwise.
 */
package dispatch;

import com.inmobi.media.f0_2;
import com.inmobi.media.g0_2;
import com.inmobi.media.xb_2;

public final class ByteActionRunnable implements Runnable {
    public final int opcode;
    /**
     * Typed as Object because the two opcodes need different receiver types, so a mismatch shows
     * up only when run throws ClassCastException.
     */
    public final Object target;
    public final byte opcodeByte;

    public ByteActionRunnable(Object target, byte opcodeByte, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.opcodeByte = opcodeByte;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        byte opcodeByte = this.opcodeByte;
        Object target = this.target;
        switch (opcode) {
            case 0:
                f0_2.a((g0_2) target, opcodeByte);
                return;
            default:
                xb_2.a((xb_2) target, opcodeByte);
                return;
        }
    }
}
