package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.c_2;
import com.zallador.talsec_security.security.runner.j_2;
import com.zallador.talsec_security.security.runner.k_2;
import com.facebook.imagepipeline.nativecode.b_2;

public final class ReportCheckTask extends c_2 {
  public static final int ZERO_CODE = 0;

  static {
    b_2.c(b_2.j("3409D837FFB8D9D164"));
  }

  public final j_2 state;

  public ReportCheckTask(final SessionConfig config, final k_2 state) {
    super(config);
    this.state = state;
  }

  @Override
  public final void a(final Context context) {
    handleResult(c_2.a(new androidx.privacysandbox.ads.adservices.java.internal.a_2(9, this, context)));
  }

  @Override
  public final boolean c() {
    // Always false, unlike RunnerCheckTask and BaseCheckTask, which derive c() from the state.
    return false;
  }

  /**
   * Both branches can run for one result, and each passes a fixed 1 rather than a value read from
   * the state.
   */
  public final void handleResult(final ScanFlags result) {
    final k_2 handler = (k_2) this.state;
    handler.b.getClass();
    c(b_2.c(b_2.j("3409D837FFB8D9D164")), result);
    if (result.hasAnyFailure()) {
      String name = b_2.c(b_2.j("3409D837FFB8D9D164"));
      handler.b.getClass();
      d(name, 1);
    }
    if (result.isCompromised()) {
      handler.b.getClass();
      handler.a(1, b_2.c(b_2.j("3409D837FFB8D9D164")));
    }
  }
}
