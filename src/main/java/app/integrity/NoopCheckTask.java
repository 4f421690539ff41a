package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.SecurityManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * isDetected always returns false and initialize does nothing, so this task never produces a
 * result.
 */
public final class NoopCheckTask extends ThreatReporter {
  public Context appContext;

  static {
    android.support.v4.media.d.z("2806CE31F6B4F6",
        "2614EF394DB452A76DFDDE9F9E17B63D308BAD2D294AF7EB44B2ADB6C12002E08D0EE1C67120");
  }

  public NoopCheckTask(
      final SessionConfig config,
      final ReactApplicationContext context
  ) {
    super(config);

    new HashSet<>();
    new ArrayList<>();

    // config.runner must be a SecurityManager; any other runner type throws ClassCastException
    // during construction.
    final var defaults = ((SecurityManager) config.runner).primaryProbe;
    defaults.getClass();
  }

  @Override
  public final boolean isDetected() {
    return false;
  }

  @Override
  public final void initialize(final Context context) {
  }
}
