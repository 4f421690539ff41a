/*
 * Single-method task that produces scan flags; ThreatReporter.runTimed times one call to it.
 */
package com.zallador.talsec_security.security.runner;

import app.integrity.ScanFlags;

public interface CheckTask {
    ScanFlags run();
}
