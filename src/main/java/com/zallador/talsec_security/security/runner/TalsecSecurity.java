/*
 * Wires the monitoring pieces together and starts them from the constructor: a shared
 * RandomLogger, a SessionConfig reporter, a StatusBroadcaster fed by the manager's third probe, a
 * SecurityRunner, and a TimerCheck owned by a TalsecMonitoringReceiver. The native library is
 * loaded in the static initializer, once per class load and before any constructor runs. After
 * construction several background jobs run on their own threads and executors, and none of them is
 * kept in a field of this class.
 */
package com.zallador.talsec_security.security.runner;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

import app.install.PublicKeyConfig;
import app.integrity.AppInfoHolder;
import app.integrity.Checker;
import app.integrity.DeviceInfo;
import app.integrity.RandomLogger;
import app.integrity.ReporterConfig;
import app.integrity.SecurityRunner;
import app.integrity.SessionConfig;
import app.integrity.TimerCheck;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TalsecSecurity implements ReporterConfig {
    public static final int startMode;
    public Context appContext;
    public final SessionConfig reporter;
    public final SecurityRunner checker;

    static {
        startMode = 0;
        System.loadLibrary(b_2.c(b_2.j("3415C836E8BCFBF8")));
    }

    public TalsecSecurity(ReactApplicationContext context, h_2 settings, String sessionId, AppInfoHolder info, SecurityManager securityManager, PublicKeyConfig keyConfig) {
        RandomLogger randomLogger = new RandomLogger(context);
        h_2 sessionSettings = new h_2(new DeviceInfo(context), randomLogger, 6);
        this.reporter = new SessionConfig(info, sessionSettings, sessionId, securityManager, this);
        StatusBroadcaster statusBroadcaster = new StatusBroadcaster(context, securityManager.tertiaryProbe, randomLogger);
        this.checker = new SecurityRunner(context, settings, this.reporter, info, securityManager, statusBroadcaster);
        TimerCheck timerCheck = new TimerCheck(this.reporter, statusBroadcaster);
        TalsecMonitoringReceiver receiver = new TalsecMonitoringReceiver(context, timerCheck, randomLogger);
        // A newly built receiver is never registered yet, so it is registered here at once instead
        // of waiting for the first ON_RESUME, with the same API 33 split the receiver uses.
        if (!receiver.registered) {
            IntentFilter intentFilter = TalsecMonitoringReceiver.INTENT_FILTER;
            if (Build.VERSION.SDK_INT >= 33) {
                androidx.appcompat.app.c_2.q(context, receiver, intentFilter);
            } else {
                ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            receiver.registered = true;
        }

        TimerCheck state = receiver.state;
        if (state != null) {
            // The timer job first runs after 15 seconds, then 10 seconds after each run ends; the
            // executor is stored on TimerCheck so the receiver's unregister can shut it down.
            state.scheduledTask = (state.executor = Executors.newScheduledThreadPool(1))
                    .scheduleWithFixedDelay(new androidx.lifecycle.a_2(state, 3), 15L, 10L, TimeUnit.SECONDS);
        }

        // Observing the process lifecycle lets pause and resume drive unregister and
        // re-registration.
        receiver.lifecycle.a(receiver);
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1);
        randomLogger.pending = exec;
        // The logger job starts at once and repeats 5 seconds after each run ends; its executor
        // and Future are stored on the logger.
        randomLogger.pendingList = exec.scheduleWithFixedDelay(new androidx.lifecycle.a_2(randomLogger, 2), 0L, 5L, TimeUnit.SECONDS);

        // Checks are initialized after the receiver and schedulers are running.
        for (Checker check : (ArrayList<Checker>) this.checker.listChecks()) {
            // Null entries are skipped. Checkers whose isDetected marks them switched off are not
            // initialized.
            if (check != null && !check.isDetected()) {
                check.initialize(context);
            }
        }

        // keyConfig is used only by this background thread.
        new Thread(new androidx.room.e(this, context, keyConfig, 1)).start();
        android.support.v4.media.h_2 refreshTask = new android.support.v4.media.h_2(this.checker, context);
        // The runner is refreshed every 180 seconds, starting 180 seconds from now.
        Executors.newScheduledThreadPool(1).scheduleWithFixedDelay(refreshTask, 180L, 180L, TimeUnit.SECONDS);
        new Thread(new androidx.core.content.res.a_2(7, this, context)).start();
    }
}
