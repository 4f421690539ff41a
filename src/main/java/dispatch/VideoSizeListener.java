/*
 * Forwards MediaPlayer video-size changes to one of two view types, along with the player, width
 * and height. With opcode 0 the stored view is cast to f8_2 and passed to f8_2.c; otherwise it is
 * cast to m6_2 and passed to m6_2.a.
 */
package dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.f8_2;
import com.inmobi.media.m6_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int opcode;
    /**
     * Kept as a plain View so one listener class serves both view types. The cast in the callback
     * must match the opcode, or it throws ClassCastException.
     */
    public final View view;

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        int opcode = this.opcode;
        View view = this.view;
        switch (opcode) {
            case 0:
                f8_2.c((f8_2) view, mediaPlayer, width, height);
                return;
            default:
                m6_2.a((m6_2) view, mediaPlayer, width, height);
                return;
        }
    }

    public VideoSizeListener(View view, int opcode) {
        this.opcode = opcode;
        this.view = view;
    }
}
