package policy;

/** Owner of the send-now cache type (3) that ThreatReporter.flush inlines. */
public final class ReportLimits {
}
