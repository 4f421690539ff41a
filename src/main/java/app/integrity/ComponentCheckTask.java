package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.ProbeResults;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Follows the same sequence as RunnerCheckTask.handleResult but reads getEmulatorStatus instead of
 * getSignatureStatus, passes 32 instead of 4, and makes no reporter call.
 */
public final class ComponentCheckTask extends BaseCheckTask {
  public final AppInfoHolder appInfo;

  static {
    android.support.v4.media.d.z("241FC66DFBBBEBF3455C03B9EF89748A785F5E",
        "247A6A36233768DBCB2C6985E53DC5230BE79696");
  }

  public ComponentCheckTask(
      final SessionConfig config,
      final h_2 reporter,
      final StatusBroadcaster state,
      final AppInfoHolder appInfo) {
    super(config, reporter, state);
    this.appInfo = appInfo;
  }

  @Override
  public final void initialize(final Context context) {
    // The result is computed before any state bookkeeping, so the checks below only see a finished
    // scan.
    final ScanFlags result =
        ThreatReporter.runTimed(new androidx.privacysandbox.ads.adservices.java.internal.a_2(2, this, context));

    final StatusBroadcaster handler = (StatusBroadcaster) this.state;
    ThreatReporter.addFlag(handler.statusSink, 32);

    final ProbeResults probe = handler.probeResults;
    probe.getEmulatorStatus();
    recordResult(b_2.c(b_2.j("32C0C764AEF6A9B01DB07505FA2FF1")), result);
    if (result.hasAnyFailure()) {
      flush(b_2.c(b_2.j("32C0C764AEF6A9B01DB07505FA2FF1")), probe.getEmulatorStatus());
    }
    if (result.isCompromised()) {
      // The compromise label is a different string from the one passed to recordResult and flush
      // above.
      handler.handleStatus(
          probe.getEmulatorStatus(), b_2.c(b_2.j("321EDF31EFA6FBE44E7C09E4ED8D7682704550EB4E56402815B3DE")));
    }
  }
}
