/*
 * Routes image load-status and visibility updates to a SessionBinding, choosing per call between a
 * lazily created background HandlerThread and a direct call on the caller's thread. isEnabled
 * reads the supplier on each call and, on the first true result, builds the thread and an
 * ImagePerfHandler bound to the same SessionBinding; later true results reuse it. The two notify
 * methods pack the PerfState and the enum's int value into a Message with what 1 or 2, which
 * ImagePerfHandler decodes. The controller lifecycle callbacks read the clock before throwing.
 */
package app.imageperf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import image.ImageDetails;
import app.install.SessionBinding;
import perf.ControllerExtras;
import perf.LoadStatus;
import perf.PerfListenerBase;
import perf.PerfState;
import perf.Visibility;
import supply.ValueSupplier;
import time.TimeSource;

import java.io.Closeable;

/**
 * Reports load status and visibility to a SessionBinding. When enabled, calls go through its own
 * background handler; otherwise they run directly on the caller's thread.
 */
public final class ImagePerfControllerListener extends PerfListenerBase implements Closeable {

    /**
     * Read on every notify call, so delivery can switch between queued and direct from one call to
     * the next.
     */
    public final ValueSupplier enabledSupplier;
    /**
     * Each instance's own handler, bound to its listener.
     */
    public ImagePerfHandler handler;
    public final TimeSource clock;
    public final SessionBinding listener;

    /**
     * The imageRequest argument is not stored; only the clock, binding and supplier are kept.
     */
    public ImagePerfControllerListener(final TimeSource clock, final PerfState imageRequest, final SessionBinding listener, final ValueSupplier enabledSupplier) {
        this.clock = clock;
        this.listener = listener;
        this.enabledSupplier = enabledSupplier;
    }

    public final boolean isEnabled() {
        final boolean booleanValue = (Boolean) this.enabledSupplier.get();
        // Double-checked creation: the outer test skips the lock once a handler exists, and the
        // inner test stops two threads that both saw null from starting two HandlerThreads. The
        // lock is the class object, so it is shared by all instances.
        if (booleanValue && this.handler == null) {
            synchronized (ImagePerfControllerListener.class) {
                if (this.handler == null) {
                    final HandlerThread handlerThread = new HandlerThread("ImagePerfControllerListener2Thread");
                    handlerThread.start();
                    // getLooper blocks until the started thread has prepared its looper, so start
                    // must come first.
                    final Looper looper = handlerThread.getLooper();
                    // getClass serves as a null check: a null looper throws here before the
                    // handler is built.
                    looper.getClass();
                    this.handler = new ImagePerfHandler(looper, this.listener);
                }
            }
        }
        // A false value leaves any existing handler and thread in place and just selects the
        // direct path.
        return booleanValue;
    }

    public final void notifyLoadStatus(final PerfState state, final LoadStatus status) {
        // The status is written to the state before dispatch, so it is set whether delivery is
        // queued or direct.
        state.loadStatus = status;
        if (this.isEnabled()) {
            final Handler handler = this.handler;
            handler.getClass();
            final Message obtainMessage = handler.obtainMessage();
            // what 1 marks a load-status message; the enum travels as its int value in arg1 and is
            // mapped back by ImagePerfHandler.
            obtainMessage.what = 1;
            obtainMessage.arg1 = status.value;
            obtainMessage.obj = state;
            this.handler.sendMessage(obtainMessage);
        }
        else {
            // Disabled path: the binding runs synchronously on the caller's thread.
            this.listener.bindTarget(state, status);
        }
    }

    public final void notifyVisibility(final PerfState state, final Visibility visibility) {
        if (this.isEnabled()) {
            final Handler handler = this.handler;
            handler.getClass();
            final Message obtainMessage = handler.obtainMessage();
            // what 2 marks visibility; arg1 carries the Visibility value.
            obtainMessage.what = 2;
            obtainMessage.arg1 = visibility.value;
            obtainMessage.obj = state;
            this.handler.sendMessage(obtainMessage);
        }
        else {
            // The direct path calls onDetach without the visibility value; the queued path also
            // ends in onDetach once the handler has matched the value.
            this.listener.onDetach(state);
        }
    }

    @Override
    public final void onImageUpdated(final ImageDetails imageInfo, final String id) {
        this.clock.now();
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void onRelease(final String id, final ControllerExtras extras) {
        this.clock.now();
        throw null;
    }

    @Override
    public final void onSubmit(final String id, final Object callerContext, final ControllerExtras extras) {
        this.clock.now();
        throw null;
    }

    @Override
    public final void onFinalImageSet(final String id, final ImageDetails imageInfo, final ControllerExtras extras) {
        this.clock.now();
        throw null;
    }

    @Override
    public final void onFailure(final String id, final Throwable throwable, final ControllerExtras extras) {
        this.clock.now();
        throw null;
    }
}
