package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.j_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Results are reported under one fixed key. The status is 1 when the broadcaster's flag is set and
 * NONE (0) otherwise.
 */
public final class SettingsStateCheck extends c_2 {
    public static final int NONE;

    public final j_2 handler;

    public SettingsStateCheck(SessionConfig sessionConfig, k_2 statusBroadcaster) {
        super(sessionConfig);
        this.handler = statusBroadcaster;
    }

    static {
        NONE = 0;
        b_2.c(b_2.j("2315DD0EF5B1EA"));
    }

    /**
     * Runs the task through c_2.a and passes the resulting flags straight to report.
     */
    @Override
    public final void a(Context context) {
        report(c_2.a(new androidx.privacysandbox.ads.adservices.java.internal.a_2(4, this, context)));
    }

    public final void report(ScanFlags scanFlags) {
        k_2 statusBroadcaster = (k_2) this.handler;
        // The flag is read once, so the failure report and the compromised report always carry the
        // same status.
        boolean enabled = statusBroadcaster.b.a.e;
        c(b_2.c(b_2.j("2315DD0EF5B1EA")), scanFlags);
        if (scanFlags.hasAnyFailure()) {
            String key = b_2.c(b_2.j("2315DD0EF5B1EA"));
            Integer status = Integer.valueOf(NONE);
            if (enabled) {
                status = 1;
            }
            d(key, status);
        }
        if (scanFlags.isCompromised()) {
            Integer compromisedStatus = Integer.valueOf(NONE);
            if (enabled) {
                compromisedStatus = 1;
            }
            statusBroadcaster.a(compromisedStatus, b_2.c(b_2.j("2315DD0EF5B1EA")));
        }
    }

    @Override
    public final boolean c() {
        return false;
    }
}
