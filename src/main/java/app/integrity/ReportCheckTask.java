/*
 * Check task whose isDetected is always false. initialize passes the ScanFlags from
 * ThreatReporter.runTimed on a_2(9, this, context) to handleResult. Unlike RunnerCheckTask it sets
 * no status flag, makes no reporter call, and uses flushIfChanged with a fixed value of 1.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

public final class ReportCheckTask extends ThreatReporter {
  public static final int ZERO_CODE = 0;

  static {
    b_2.c(b_2.j("3409D837FFB8D9D164"));
  }

  public final BroadcastHandler state;

  public ReportCheckTask(final SessionConfig config, final StatusBroadcaster state) {
    super(config);
    this.state = state;
  }

  @Override
  public final void initialize(final Context context) {
    handleResult(ThreatReporter.runTimed(new androidx.privacysandbox.ads.adservices.java.internal.a_2(9, this, context)));
  }

  @Override
  public final boolean isDetected() {
    return false;
  }

  /**
   * One label string serves recordResult, flushIfChanged and handleStatus. Each
   * probeResults.getClass call throws NullPointerException if probeResults is null.
   */
  public final void handleResult(final ScanFlags result) {
    final StatusBroadcaster handler = (StatusBroadcaster) this.state;
    handler.probeResults.getClass();
    recordResult(b_2.c(b_2.j("3409D837FFB8D9D164")), result);
    if (result.hasAnyFailure()) {
      String name = b_2.c(b_2.j("3409D837FFB8D9D164"));
      handler.probeResults.getClass();
      flushIfChanged(name, 1);
    }
    if (result.isCompromised()) {
      handler.probeResults.getClass();
      handler.handleStatus(1, b_2.c(b_2.j("3409D837FFB8D9D164")));
    }
  }
}
