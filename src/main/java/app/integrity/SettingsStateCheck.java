/*
 * Runs a task through runTimed and reports the flags. The parent manager's debuggable flag is
 * turned into a status of 1 or NONE (0), used for both the failure flush and the compromised
 * notification. isDetected always returns false.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

public final class SettingsStateCheck extends ThreatReporter {
    public static final int NONE;

    public final BroadcastHandler handler;

    public SettingsStateCheck(SessionConfig sessionConfig, StatusBroadcaster statusBroadcaster) {
        super(sessionConfig);
        this.handler = statusBroadcaster;
    }

    static {
        NONE = 0;
        b_2.c(b_2.j("2315DD0EF5B1EA"));
    }

    /**
     * Runs the task through runTimed and passes the resulting flags straight to report.
     */
    @Override
    public final void initialize(Context context) {
        report(ThreatReporter.runTimed(new androidx.privacysandbox.ads.adservices.java.internal.a_2(4, this, context)));
    }

    /**
     * debuggable is read once before recording, so both calls see the same value. For example,
     * with debuggable true and flags that both fail and are compromised, it flushes 1 and calls
     * handleStatus(1, key); with debuggable false both receive 0.
     */
    public final void report(ScanFlags scanFlags) {
        StatusBroadcaster statusBroadcaster = (StatusBroadcaster) this.handler;
        boolean enabled = statusBroadcaster.probeResults.parentManager.debuggable;
        recordResult(b_2.c(b_2.j("2315DD0EF5B1EA")), scanFlags);
        if (scanFlags.hasAnyFailure()) {
            String key = b_2.c(b_2.j("2315DD0EF5B1EA"));
            Integer status = Integer.valueOf(NONE);
            if (enabled) {
                status = 1;
            }
            flushIfChanged(key, status);
        }
        if (scanFlags.isCompromised()) {
            Integer compromisedStatus = Integer.valueOf(NONE);
            if (enabled) {
                compromisedStatus = 1;
            }
            statusBroadcaster.handleStatus(compromisedStatus, b_2.c(b_2.j("2315DD0EF5B1EA")));
        }
    }

    @Override
    public final boolean isDetected() {
        return false;
    }
}
