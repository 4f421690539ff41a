/*
 * Carries an InMobiAdRequestStatus to a Kb instance at run time: opcode 0 calls Kb.b and any other
 * opcode calls Kb.a, each with the Kb first and the status second.
 */
package dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

public final class KbStatusRunnable implements Runnable {
    public final int opcode;
    public final InMobiAdRequestStatus inMobiAdRequestStatus;
    public final Kb kb;

    @Override
    public final void run() {
        int opcode = this.opcode;
        InMobiAdRequestStatus inMobiAdRequestStatus = this.inMobiAdRequestStatus;
        Kb kb = this.kb;
        switch (opcode) {
            case 0:
                Kb.b(kb, inMobiAdRequestStatus);
                return;
            default:
                Kb.a(kb, inMobiAdRequestStatus);
                return;
        }
    }

    /**
     * Nothing is checked here, so a null Kb or status is passed unchanged to the static call when
     * run executes.
     */
    public KbStatusRunnable(Kb kb, InMobiAdRequestStatus inMobiAdRequestStatus, int opcode) {
        this.opcode = opcode;
        this.kb = kb;
        this.inMobiAdRequestStatus = inMobiAdRequestStatus;
    }
}
