/*
 * Pairs a Kb with a raw Map and, when run, hands both to Kb.a for opcode 0 or to Kb.b for any
 * other opcode.
 */
package dispatch;

import com.inmobi.media.Kb;

import java.util.Map;

public final class KbMapRunnable implements Runnable {
    public final int opcode;
    public final Kb kb;
    /**
     * Only the reference is stored, so entries changed after construction are what Kb sees at run.
     */
    public final Map map;

    public KbMapRunnable(Kb kb, Map map, int opcode) {
        this.opcode = opcode;
        this.kb = kb;
        this.map = map;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Map map = this.map;
        Kb kb = this.kb;
        switch (opcode) {
            case 0:
                Kb.a(kb, map);
                return;
            default:
                Kb.b(kb, map);
                return;
        }
    }
}
