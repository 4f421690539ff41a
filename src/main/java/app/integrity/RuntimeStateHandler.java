/*
 * Checks the device's developer-options state and reports an insecure result. evaluateState reads
 * the state through a settings object built from the application context. It maps the state to a
 * secure or insecure flag and passes that flag to applyState. applyState always records the flag,
 * and on an insecure result also sends status code 1 through the broadcaster.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

public final class RuntimeStateHandler implements Checker {
    static {
        b_2.c(b_2.j(""));
    }

    public final BroadcastHandler handler;
    public final h_2 settings;
    public final h_2 contextSettings;

    public RuntimeStateHandler(ReactApplicationContext context, h_2 settings, StatusBroadcaster handler) {
        this.settings = settings;
        this.handler = handler;
        this.contextSettings = new h_2(context, 2);
    }

    @Override
    public final void initialize(Context context) {
        // The context argument is not used; evaluation relies on the context given to the
        // constructor.
        evaluateState();
    }

    public final void evaluateState() {
        boolean isSecure = true;

        RuntimeState state = contextSettings.developerOptionsState();

        // Only the two ACCEPTED variants keep isSecure true. The REJECTED variants, and any other
        // state by falling through from default, set it to false.
        switch (state) {
            case ACCEPTED:
            case ACCEPTED_ALTERNATE:
                break;
            default:
                b_2.c(b_2.j(""));
                b_2.c(b_2.j(""));
                state.toString();
                // falls through
            case REJECTED:
            case REJECTED_ALTERNATE:
                isSecure = false;
                break;
        }
        applyState(isSecure);
    }

    @Override
    public final boolean isDetected() {
        // Always reports not detected. The outcome is delivered through applyState rather than
        // through this method.
        return false;
    }

    public final void applyState(boolean isSecure) {
        ((StatusBroadcaster) handler).probeResults.getClass();
        // The flag is recorded under RUNTIME_STATE for both secure and insecure results.
        settings.recordFlag(RunFlags.RUNTIME_STATE, isSecure);
        if (!isSecure) {
            ((StatusBroadcaster) handler).probeResults.getClass();
            ((StatusBroadcaster) handler).handleStatus(1, b_2.c(b_2.j("")));
        }
    }

}
