/*
 * Runs a scan once it is initialized and reports the outcome through inherited reporting helpers
 * and a shared status broadcaster. initialize builds a task from this runner and the context, runs
 * it through runTimed, and hands the resulting scan flags to execute, which records them and
 * chooses which reports go out. isDetected reads the broadcaster's current debug status.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

public final class ScanRunner extends ThreatReporter {
    public static final int INITIAL_STATE = 0;
    public final h_2 settings;
    /**
     * Always holds the StatusBroadcaster passed to the constructor, which is why the methods can
     * cast it back.
     */
    public final BroadcastHandler state;

    public ScanRunner(final SessionConfig config, final h_2 settings, final StatusBroadcaster state) {
        super(config);

        this.settings = settings;
        this.state = state;
    }

    @Override
    public final void initialize(final Context context) {
        execute(ThreatReporter.runTimed(new androidx.privacysandbox.ads.adservices.java.internal.a_2(3, this, context)));
    }

    @Override
    public final boolean isDetected() {
        // Judged on the broadcaster's current debug status rather than on the flags of any one
        // scan.
        return ThreatReporter.isAboveTwo(((StatusBroadcaster) state).probeResults.getDebugStatus());
    }

    /**
     * Records the outcome in settings before any report is sent. The failure report runs only
     * when hasAnyFailure holds, and the last call runs only when isCompromised holds.
     */
    public final void execute(final ScanFlags probeResults) {
        final StatusBroadcaster statusBroadcaster = (StatusBroadcaster) state;
        // Flag 2 is set on the broadcaster's status sink before the scan result is recorded or
        // reported.
        ThreatReporter.addFlag(statusBroadcaster.statusSink, 2);
        statusBroadcaster.probeResults.getDebugStatus();
        // This holds hasAnyFailure(), not isCompromised(). It is what settings records under
        // RunFlags.SCAN.
        final boolean isCompromised = probeResults.hasAnyFailure();
        settings.recordFlag(RunFlags.SCAN, isCompromised);
        recordResult(b_2.c(b_2.j("2315C936FD")), probeResults);

        if (probeResults.hasAnyFailure()) {
            flushIfChanged(b_2.c(b_2.j("2315C936FD")), statusBroadcaster.probeResults.getDebugStatus());
        }

        if (probeResults.isCompromised()) {
            statusBroadcaster.handleStatus(statusBroadcaster.probeResults.getDebugStatus(), b_2.c(b_2.j("2315C936FD")));
        }
    }

    static {
        b_2.c(b_2.j("2315C936FD"));
    }
}
