/*
 * Marker interface with no methods; ThreatReporter.addFlag casts any non-null sink to
 * RandomLogger.
 */
package com.zallador.talsec_security.security.runner;

public interface ReportSink {
}
