/*
 * Runs the installer check once, when initialize is called, and records its ScanFlags under the
 * check's key. It reports through the StatusBroadcaster held in the inherited state. The first
 * flag fails when the session's validSigners is not an AppInfoHolder or has no installer package
 * name; the other two flags are always true. isDetected later reads the privilege status of that
 * same broadcaster.
 */
package app.integrity;

import android.content.Context;

import com.facebook.imagepipeline.nativecode.b_2;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.h_2;

/** Checks that an installer is recorded for the app, i.e. it was not side-loaded. */
public final class InstallSourceCheck extends BaseCheck {
    public InstallSourceCheck(SessionConfig config, h_2 settings, StatusBroadcaster statusBroadcaster) {
        super(config, settings, statusBroadcaster);
    }

    @Override
    public final void initialize(Context context) {
        // The key identifies this check in recordResult and in both status calls below, so all
        // three must get the same value.
        String key = b_2.c(b_2.j("2F1FC428E9"));
        ScanFlags flags = ThreatReporter.runTimed(() -> {
            Object app = config.context.validSigners;
            return new ScanFlags(app instanceof AppInfoHolder && ((AppInfoHolder) app).installerPackageName != null, true, true);
        });
        StatusBroadcaster broadcaster = (StatusBroadcaster) state;
        ThreatReporter.addFlag(broadcaster.statusSink, 64);
        recordResult(key, flags);
        // The second and third flags are fixed at true, so hasAnyFailure and isCompromised both
        // reduce to the first flag being false, and these two branches run together.
        if (flags.hasAnyFailure()) {
            flushIfChanged(key, broadcaster.probeResults.getPrivilegeStatus());
        }
        if (flags.isCompromised()) {
            broadcaster.handleStatus(broadcaster.probeResults.getPrivilegeStatus(), key);
        }
    }

    @Override
    public final boolean isDetected() {
        return ThreatReporter.isAboveTwo(((StatusBroadcaster) state).probeResults.getPrivilegeStatus());
    }
}
