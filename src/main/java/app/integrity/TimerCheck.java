package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.j_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TimerCheck extends c_2 {
    public long startTimeMillis;
    public ScheduledFuture scheduledTask;

    public final j_2 handler;
    public ScheduledExecutorService executor = null;
    public static final int NONE = 0;

    static {
        android.support.v4.media.d.z("0F32", "2A1FC52AEEBAFDE84452");
    }

    public TimerCheck(SessionConfig sessionConfig, k_2 statusBroadcaster) {
        super(sessionConfig);
        // The start time is taken when the object is built, not when the check runs.
        this.startTimeMillis = System.currentTimeMillis();
        this.handler = statusBroadcaster;
    }

    /**
     * Does nothing here; results only arrive through report.
     */
    @Override
    public final void a(Context context) {
    }

    public final void report(ScanFlags scanFlags) {
        c(b_2.c(b_2.j("2A1FC52AEEBAFDE84452")), scanFlags);
        if (scanFlags.hasAnyFailure()) {
            // Failures are always reported with NONE, whatever any flag says.
            d(b_2.c(b_2.j("2A1FC52AEEBAFDE84452")), Integer.valueOf(NONE));
        }
        scanFlags.isCompromised();
    }

    @Override
    public final boolean c() {
        return false;
    }
}
