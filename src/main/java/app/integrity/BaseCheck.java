package app.integrity;

/**
 * config is passed to the superclass. Both stored fields are final, so they are fixed at
 * construction.
 */
public abstract class BaseCheck extends com.zallador.talsec_security.security.runner.ThreatReporter {
    public final com.zallador.talsec_security.security.runner.h_2 settings;
    public final com.zallador.talsec_security.security.runner.BroadcastHandler state;

    static {
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2F1FC428E9"));
    }

    public BaseCheck(SessionConfig config, com.zallador.talsec_security.security.runner.h_2 settings,
            com.zallador.talsec_security.security.runner.StatusBroadcaster statusBroadcaster) {
        super(config);
        this.settings = settings;
        this.state = statusBroadcaster;
    }
}
