/*
 * Bundles a session's settings, app info and security manager, and records whether a session id
 * was given. It also creates a ScheduledReporter, whose constructor starts a periodic task, so
 * each SessionConfig that is built starts one more scheduler.
 */
package app.integrity;

public final class SessionConfig {
    public final com.zallador.talsec_security.security.runner.h_2 settings;
    public final boolean hasSessionId;
    public final AppInfoHolder context;
    public final com.zallador.talsec_security.security.runner.SecurityComponent runner;
    public final ScheduledReporter reporter;

    public SessionConfig(AppInfoHolder appInfo, com.zallador.talsec_security.security.runner.h_2 settings, String sessionId, com.zallador.talsec_security.security.runner.SecurityManager securityManager, ReporterConfig reporterConfig) {
        this.settings = settings;
        this.hasSessionId = sessionId != null;
        this.context = appInfo;
        this.runner = securityManager;
        this.reporter = new ScheduledReporter(securityManager, sessionId, reporterConfig);
    }
}
