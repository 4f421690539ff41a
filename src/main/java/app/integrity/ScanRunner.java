package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.j_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

public final class ScanRunner extends c_2 {
    public static final int INITIAL_STATE = 0;
    public final h_2 resultStore;
    public final j_2 config2;

    public ScanRunner(final SessionConfig config1, final h_2 resultStore, final k_2 config2) {
        super(config1);

        this.resultStore = resultStore;
        this.config2 = config2;
    }

    @Override
    public final void a(final Context context) {
        // The scan result is passed on to execute.
        execute(c_2.a(new androidx.privacysandbox.ads.adservices.java.internal.a_2(3, this, context)));
    }

    @Override
    public final boolean c() {
        return c_2.f(((k_2) config2).b.a());
    }

    /**
     * Records the outcome in resultStore before any report is sent. The failure report runs only
     * when hasAnyFailure holds, and the last call runs only when isCompromised holds.
     */
    public final void execute(final ScanFlags probeResults) {
        final k_2 statusBroadcaster = (k_2) config2;
        c_2.b(statusBroadcaster.c, 2);
        statusBroadcaster.b.a();
        // This holds hasAnyFailure(), not isCompromised(). It is what resultStore records under
        // RunFlags.SCAN.
        final boolean isCompromised = probeResults.hasAnyFailure();
        resultStore.m(RunFlags.SCAN, isCompromised);
        c(b_2.c(b_2.j("2315C936FD")), probeResults);

        if (probeResults.hasAnyFailure()) {
            d(b_2.c(b_2.j("2315C936FD")), statusBroadcaster.b.a());
        }

        if (probeResults.isCompromised()) {
            statusBroadcaster.a(statusBroadcaster.b.a(), b_2.c(b_2.j("2315C936FD")));
        }
    }

    static {
        b_2.c(b_2.j("2315C936FD"));
    }
}
