/*
 * Abstract base for checks that extends ThreatReporter; its constructor passes the session config
 * to the superclass and keeps the status broadcaster in handler for subclasses to use.
 */
package app.integrity;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

public abstract class AbstractCheck extends ThreatReporter {

    public final BroadcastHandler handler;

    static {
        b_2.c(b_2.j("2315DD2AF9B0CDE844510EF9FE"));
    }

    public AbstractCheck(SessionConfig sessionConfig, StatusBroadcaster statusBroadcaster) {
        super(sessionConfig);
        this.handler = statusBroadcaster;
    }
}
