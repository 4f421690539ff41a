package androidx.core.content.res;

import android.content.Context;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zallador.talsec_security.security.runner.TalsecSecurity;

import app.core.TypeBridge;
import app.integrity.FingerprintProvider;
import app.integrity.TimerCheck;
import collectors.CollectorRegistry;
import holders.SourceHolder;

/**
 * Merged deferred call: the opcode picks the job and the types that first and second are cast to.
 */
public final class a_2 implements Runnable {
    public final int op;
    public final Object first;
    public final Object second;

    public a_2(int op, Object first, Object second) {
        this.op = op;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (op) {
            case 5: {
                // Builds the fingerprint engine: second = signal collectors, third = id sources,
                // fourth = the executor that resolves the device id.
                ReactApplicationContext context = (ReactApplicationContext) first;
                FingerprintProvider provider = (FingerprintProvider) second;
                TypeBridge bridge = new TypeBridge();
                bridge.second = new CollectorRegistry(context);
                bridge.third = new SourceHolder(context);
                bridge.fourth = provider.executor;
                provider.submit(bridge);
                provider.computeHash(bridge);
                return;
            }
            case 6: {
                // A value from the monitoring broadcast: queued as an event of the timer check.
                TimerCheck timerCheck = (TimerCheck) first;
                String key = b_2.c(b_2.j("2A1FC52AEEBAFDE84452"));
                timerCheck.addPendingEvent(key, (String) second);
                timerCheck.flushIfChanged(key, TimerCheck.NONE);
                return;
            }
            case 7:
                // Started last by TalsecSecurity's constructor.
                ((TalsecSecurity) first).appContext = (Context) second;
                return;
            default:
                throw new IllegalArgumentException("op " + op);
        }
    }
}
