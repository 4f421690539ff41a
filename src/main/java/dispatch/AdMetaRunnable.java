/*
 * Wraps a v1_2 target and an AdMetaInfo so that one of two static v1_2 calls can run later: z for
 * opcode 0 and y for any other opcode.
 */
package dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1_2;

public final class AdMetaRunnable implements Runnable {
    public final int opcode;
    public final AdMetaInfo adMetaInfo;
    public final v1_2 target;

    /**
     * Nothing is checked here, so a null AdMetaInfo reaches v1_2 unchanged.
     */
    public AdMetaRunnable(v1_2 target, AdMetaInfo adMetaInfo, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.adMetaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        AdMetaInfo adMetaInfo = this.adMetaInfo;
        v1_2 target = this.target;
        switch (opcode) {
            case 0:
                v1_2.z(target, adMetaInfo);
                return;
            default:
                v1_2.y(target, adMetaInfo);
                return;
        }
    }
}
