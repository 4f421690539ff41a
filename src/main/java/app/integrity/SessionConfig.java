package app.integrity;

/**
 * Each instance builds its own ScheduledReporter, so creating one starts a periodic task.
 */
public final class SessionConfig {
    public final SessionSettings settings;
    public final boolean hasSessionId;
    public final com.zallador.talsec_security.security.runner.h_2 context;
    public final com.zallador.talsec_security.security.runner.d runner;
    public final ScheduledReporter reporter;

    public SessionConfig(SessionSettings settings, com.zallador.talsec_security.security.runner.h_2 appInfo, String sessionId, com.zallador.talsec_security.security.runner.f securityManager, ReporterConfig reporterConfig) {
        this.settings = settings;
        // Only the presence of an id is kept here; the id itself goes to the reporter.
        this.hasSessionId = sessionId != null;
        this.context = appInfo;
        this.runner = securityManager;
        this.reporter = new ScheduledReporter(securityManager, sessionId, reporterConfig);
    }
}
