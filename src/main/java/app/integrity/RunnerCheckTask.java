/*
 * Check task that bases detection on the signature status. On initialize it runs a timed h_2 job
 * and feeds the resulting ScanFlags to handleResult, which uses the current signature status as
 * the value for both flush and handleStatus.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Extends ThreatReporter and reports its result through reporter under RunFlags.RUNNER_CHECK before
 * passing it to recordResult, flush and handler.handleStatus.
 */
public final class RunnerCheckTask extends ThreatReporter {
  public static final int DEFAULT_CODE = 0;

  static {
    android.support.v4.media.d.z("221DDE2FFBA1E0F3", "34CAD28CA770AE3417");
  }

  public final BroadcastHandler state;
  public final h_2 reporter;

  public RunnerCheckTask(
      final SessionConfig config, final h_2 reporter, final StatusBroadcaster state) {
    super(config);
    this.reporter = reporter;
    this.state = state;
  }

  @Override
  public final void initialize(final Context context) {
    handleResult(ThreatReporter.runTimed(new h_2(5, this, context)));
  }

  @Override
  public final boolean isDetected() {
    // Same rule as BaseCheckTask.isDetected, applied to getSignatureStatus instead of the emulator
    // status.
    return ThreatReporter.isAboveTwo(((StatusBroadcaster) state).probeResults.getSignatureStatus());
  }

  public final void handleResult(final ScanFlags result) {
    final StatusBroadcaster handler = (StatusBroadcaster) this.state;
    // Flag 4 is added before the result is examined, so it is set whether the result is clean or
    // not.
    ThreatReporter.addFlag(handler.statusSink, 4);

    handler.probeResults.getSignatureStatus();

    boolean isCompromised = result.isCompromised();
    // The reporter receives the compromise outcome before anything is recorded or flushed.
    reporter.recordFlag(RunFlags.RUNNER_CHECK, isCompromised);

    recordResult(b_2.c(b_2.j("34CAD28CA770AE3417")), result);

    if (result.hasAnyFailure()) {
      flush(b_2.c(b_2.j("34CAD28CA770AE3417")), handler.probeResults.getSignatureStatus());
    }

    if (result.isCompromised()) {
      // handleStatus gets a different label from the one used by recordResult and flush.
      handler.handleStatus(handler.probeResults.getSignatureStatus(), b_2.c(b_2.j("221DDE2FFBA1E0F3")));
    }
  }
}
