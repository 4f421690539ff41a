package dispatch;

import com.inmobi.media.f8_2;

/**
 * Runs f8_2.a on target for opcode 0, and f8_2.b for any other value.
 * The target is the ad's video view, the one VideoSizeListener serves with opcode 0.
 */
public final class VideoViewRunnable implements Runnable {
    public final f8_2 target;
    public final int opcode;

    public VideoViewRunnable(f8_2 target, int opcode) {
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
