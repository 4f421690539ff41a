package app.integrity;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.j_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Base for checks that keep the status broadcaster as their handler.
 */
public abstract class AbstractCheck extends c_2 {

    public final j_2 handler;

    static {
        // The decoded value is not kept.
        b_2.c(b_2.j("2315DD2AF9B0CDE844510EF9FE"));
    }

    public AbstractCheck(SessionConfig sessionConfig, k_2 statusBroadcaster) {
        super(sessionConfig);
        this.handler = statusBroadcaster;
    }
}
