package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.j_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Extends c_2 and reports its result through reporter under RunFlags.RUNNER_CHECK before passing
 * it to c, h and handler.a.
 */
public final class RunnerCheckTask extends c_2 {
  public static final int DEFAULT_CODE = 0;

  static {
    android.support.v4.media.d.z("221DDE2FFBA1E0F3", "34D759F3F27B2CCECD");
  }

  public final j_2 state;
  public final h_2 reporter;

  public RunnerCheckTask(
      final SessionConfig config, final h_2 reporter, final k_2 state) {
    super(config);
    this.reporter = reporter;
    this.state = state;
  }

  @Override
  public final void a(final Context context) {
    handleResult(c_2.a(new h_2(5, this, context)));
  }

  @Override
  public final boolean c() {
    return c_2.f(((k_2) state).b.e());
  }

  /**
   * The failure and compromise branches are independent, so one result can trigger both. The
   * reporter is told first, whatever the outcome.
   */
  public final void handleResult(final ScanFlags result) {
    final k_2 handler = (k_2) this.state;
    c_2.b(handler.c, 4);

    handler.b.e();

    boolean isCompromised = result.isCompromised();
    reporter.m(RunFlags.RUNNER_CHECK, isCompromised);

    c(b_2.c(b_2.j("34D759F3F27B2CCECD")), result);

    if (result.hasAnyFailure()) {
      h(b_2.c(b_2.j("34D759F3F27B2CCECD")), handler.b.e());
    }

    if (result.isCompromised()) {
      handler.a(handler.b.e(), b_2.c(b_2.j("221DDE2FFBA1E0F3")));
    }
  }
}
