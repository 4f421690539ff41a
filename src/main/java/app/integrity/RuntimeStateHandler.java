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

    public final BroadcastHandler settings;
    public final h_2 primaryRunner;
    public final h_2 secondaryRunner;

    public RuntimeStateHandler(ReactApplicationContext context, h_2 runner, StatusBroadcaster settings) {
        this.primaryRunner = runner;
        this.settings = settings;
        this.secondaryRunner = new h_2(context, 2);
    }

    @Override
    public final void initialize(Context context) {
        evaluateState();
    }

    public final void evaluateState() {
        boolean isSecure = true;

        RuntimeState state = secondaryRunner.developerOptionsState();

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
        return false;
    }

    public final void applyState(boolean isSecure) {
        BroadcastHandler settings;
        settings = this.settings;
        ((StatusBroadcaster) settings).probeResults.getClass();
        primaryRunner.recordFlag(RunFlags.RUNTIME_STATE, isSecure);
        if (!isSecure) {
            ((StatusBroadcaster) settings).probeResults.getClass();
            ((StatusBroadcaster) settings).handleStatus(1, b_2.c(b_2.j("")));
        }
    }

}
