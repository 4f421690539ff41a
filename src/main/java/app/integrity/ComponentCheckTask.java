package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.e;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Follows the same sequence as RunnerCheckTask.handleResult but reads probe.b() instead of e(),
 * passes 32 instead of 4, and makes no reporter call.
 */
public final class ComponentCheckTask extends BaseCheckTask {
  public final AppInfoHolder config5;

  static {
    android.support.v4.media.d.z("241FC66DFBBBEBF3455C03B9EF89748A785F5E",
        "247A6A36233768DBCB2C6985E53DC5230BE79696");
  }

  public ComponentCheckTask(
      final SessionConfig config,
      final h_2 reporter,
      final k_2 state,
      final AppInfoHolder config5) {
    super(config, reporter, state);
    this.config5 = config5;
  }

  @Override
  public final void a(final Context context) {
    // The result is computed before any state bookkeeping, so the checks below only see a finished
    // scan.
    final ScanFlags result =
        c_2.a(new androidx.privacysandbox.ads.adservices.java.internal.a_2(2, this, context));

    final k_2 handler = (k_2) this.state;
    c_2.b(handler.c, 32);

    final e probe = handler.b;
    probe.b();
    c(b_2.c(b_2.j("32C0C764AEF6A9B01DB07505FA2FF1")), result);
    if (result.hasAnyFailure()) {
      h(b_2.c(b_2.j("32C0C764AEF6A9B01DB07505FA2FF1")), probe.b());
    }
    if (result.isCompromised()) {
      // The compromise label is a different string from the one passed to c and h above.
      handler.a(
          probe.b(), b_2.c(b_2.j("321EDF31EFA6FBE44E7C09E4ED8D7682704550EB4E56402815B3DE")));
    }
  }
}
