/*
 * Abstract base for check tasks that hold a broadcast state and an h_2 reporter for subclasses to
 * use. It fixes detection to a single rule that subclasses cannot override: the emulator status
 * read from the state's probeResults.
 */
package app.integrity;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;

/**
 * The constructor only accepts a StatusBroadcaster state, so the cast in isDetected cannot fail
 * for instances built through it.
 */
public abstract class BaseCheckTask extends ThreatReporter {
  public final BroadcastHandler state;

  public final h_2 reporter;

  static {
    android.support.v4.media.d.z("321EDF31EFA6FBE44E7C09E4ED8D7682704550EB4E56402815B3DE",
        "322CE6E2C9205C7C8948C45F3EABE5");
  }

  public BaseCheckTask(
      final SessionConfig config, final h_2 reporter, final StatusBroadcaster state) {
    super(config);

    this.reporter = reporter;
    this.state = state;
  }

  @Override
  public final boolean isDetected() {
    // The result is whatever ThreatReporter.isAboveTwo returns for the current emulator status.
    // Because this method is final, every subclass shares this rule.
    return ThreatReporter.isAboveTwo(((StatusBroadcaster) state).probeResults.getEmulatorStatus());
  }
}
