package app.integrity;

/** The callback contract TalsecSecurity hands to its reporter. */
public interface ReporterConfig {
}
