/*
 * Check with an empty initialize. Its report stores the flags under a fixed key and, on any
 * failure, flushes NONE (0). isDetected always returns false.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TimerCheck extends ThreatReporter {
    /**
     * Captures wall-clock time at construction; scheduledTask and executor start null and are
     * never assigned in this class.
     */
    public long startTimeMillis;
    public ScheduledFuture scheduledTask;

    public final BroadcastHandler handler;
    public ScheduledExecutorService executor = null;
    public static final int NONE = 0;

    static {
        android.support.v4.media.d.z("0F32", "2A1FC52AEEBAFDE84452");
    }

    public TimerCheck(SessionConfig sessionConfig, StatusBroadcaster statusBroadcaster) {
        super(sessionConfig);
        this.startTimeMillis = System.currentTimeMillis();
        this.handler = statusBroadcaster;
    }

    @Override
    public final void initialize(Context context) {
    }

    public final void report(ScanFlags scanFlags) {
        recordResult(b_2.c(b_2.j("2A1FC52AEEBAFDE84452")), scanFlags);
        if (scanFlags.hasAnyFailure()) {
            flushIfChanged(b_2.c(b_2.j("2A1FC52AEEBAFDE84452")), Integer.valueOf(NONE));
        }
        // The isCompromised result is discarded, so unlike the other checks a compromised result
        // sends nothing to the broadcaster.
        scanFlags.isCompromised();
    }

    @Override
    public final boolean isDetected() {
        return false;
    }
}
