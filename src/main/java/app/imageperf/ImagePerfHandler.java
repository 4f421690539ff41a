/*
 * Runs on the background looper and turns messages from ImagePerfControllerListener back into
 * SessionBinding calls. Each message carries a PerfState in obj, a kind in what (1 load status, 2
 * visibility) and an enum value in arg1, matched by a linear search over that enum's VALUES array.
 * A match is forwarded to the bound listener and then, if set, to fallbackListener; an unmatched
 * value throws IllegalArgumentException on the looper thread, and any other kind is ignored.
 */
package app.imageperf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.install.SessionBinding;
import perf.LoadStatus;
import perf.PerfState;
import perf.Visibility;

/**
 * Handles transferring the call to listener in separate thread.
 */
public final class ImagePerfHandler extends Handler {

    public final SessionBinding listener;
    /**
     * Set to null by the only constructor, so the second dispatch in handleMessage does not run
     * for instances built through it.
     */
    public final SessionBinding fallbackListener;

    public ImagePerfHandler(final Looper looper, final SessionBinding listener) {
        super(looper);
        this.listener = listener;
        this.fallbackListener = null;
    }

    @Override
    public final void handleMessage(final Message message) {
        final Object action = message.obj;
        // Null check on obj: a message without a PerfState throws before the cast.
        action.getClass();
        final PerfState imageRequest = (PerfState) action;
        final int what = message.what;
        if (what != 1) {
            if (what != 2) {
                // Messages of any other kind are dropped without effect.
                return;
            }
            Visibility g;
            final int arg1 = message.arg1;
            final Visibility[] visibilities = Visibility.VALUES;
            final int visibilityCount = visibilities.length;
            // Linear search: if arg1 equals the value of the second entry the loop stops at i = 1;
            // no match leaves g null.
            int i = 0;
            while (true) {
                if (i >= visibilityCount) {
                    g = null;
                    break;
                }
                final Visibility candidateVisibility = visibilities[i];
                if (candidateVisibility.value == arg1) {
                    g = candidateVisibility;
                    break;
                }
                ++i;
            }
            if (g != null) {
                // Only the request reaches the listener; the matched Visibility is used just to
                // validate arg1.
                this.listener.onDetach(imageRequest);
                final SessionBinding fallbackListener = this.fallbackListener;
                if (fallbackListener != null) {
                    fallbackListener.onDetach(imageRequest);
                }
                return;
            }
            throw new IllegalArgumentException("Invalid VisibilityState value: " + message.arg1);
        }
        else {
            LoadStatus e;
            final int statusValue = message.arg1;
            final LoadStatus[] statuses = LoadStatus.VALUES;
            final int statusCount = statuses.length;
            // Same search over LoadStatus; the first entry whose value equals arg1 wins, so
            // duplicate values resolve to the earlier entry.
            int j = 0;
            while (true) {
                if (j >= statusCount) {
                    e = null;
                    break;
                }
                final LoadStatus candidateStatus = statuses[j];
                if (candidateStatus.value == statusValue) {
                    e = candidateStatus;
                    break;
                }
                ++j;
            }
            if (e != null) {
                // The primary listener is called before the fallback, and the matched status is
                // passed to both.
                this.listener.bindTarget(imageRequest, e);
                final SessionBinding fallbackBinding = this.fallbackListener;
                if (fallbackBinding != null) {
                    fallbackBinding.bindTarget(imageRequest, e);
                }
                return;
            }
            throw new IllegalArgumentException("Invalid ImageLoadStatus value: " + message.arg1);
        }
    }

}
