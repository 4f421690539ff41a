/*
 * Listens for in-process broadcasts matching INTENT_FILTER and follows foreground and background
 * changes through the process lifecycle. On resume it registers as a non-exported receiver; on
 * pause it unregisters and stops the TimerCheck's scheduled task and executor. Incoming intents
 * are routed by which of three extras they carry: one resets the timer's start time, one hands its
 * value to a worker thread together with the TimerCheck, and one stops monitoring. The registered
 * flag keeps the receiver from being registered or unregistered twice.
 */
package com.zallador.talsec_security.security.runner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

import app.integrity.RandomLogger;
import app.integrity.TimerCheck;
import util.StringMatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class TalsecMonitoringReceiver extends BroadcastReceiver implements LifecycleEventObserver {

    static {
        b_2.c(b_2.j("0F32"));
        b_2.c(b_2.j("241FC66DFDBAE0E6465049D9F6987388785258F0496A410E02A2CDE315A8"));
        b_2.c(b_2.j("0633FF0AD59BD0C968"));
        b_2.c(b_2.j("0633FF0AD59BD0C4727024"));
        b_2.c(b_2.j("0633FF0AD59BD0D27E7433D2"));
    }

    public static final IntentFilter INTENT_FILTER = new IntentFilter(b_2.c(b_2.j("241FC66DFDBAE0E6465049D9F6987388785258F0496A410E02A2CDE315A8")));

    public final Context context;

    /**
     * Set after each registration and cleared on unregister, so a repeated ON_RESUME skips
     * registering and unregisterReceiver is not called on a receiver that is not registered.
     */
    public boolean registered;
    public final LifecycleRegistry lifecycle;
    public final RandomLogger stats;
    public final TimerCheck state;

    public TalsecMonitoringReceiver(ReactApplicationContext context, TimerCheck timerCheck, RandomLogger randomLogger) {
        this.registered = false;
        this.context = context;
        this.state = timerCheck;
        this.stats = randomLogger;
        // Only the process lifecycle is stored here; TalsecSecurity adds this object as its
        // observer.
        this.lifecycle = ProcessLifecycleOwner.k.h;
    }

    /**
     * Unregisters only when a context is given and the receiver is registered, but always cancels
     * the timer's task, interrupting it if running, and shuts the executor down so it takes no new
     * work. The ON_RESUME path below re-registers the receiver but does not reschedule this task.
     */
    public final void unregister(Context context) {
        if (context != null && this.registered) {
            context.unregisterReceiver(this);
            this.registered = false;
        }
        TimerCheck timerCheck = this.state;
        Future future = timerCheck.scheduledTask;
        if (future != null) {
            future.cancel(true);
            timerCheck.scheduledTask = null;
        }
        ExecutorService executorService = timerCheck.executor;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent == null) {
            return;
        }
        // The three extras are checked in this order and the first one present wins, so an intent
        // carrying several is handled only by the first.
        if (intent.hasExtra(b_2.c(b_2.j("0633FF0AD59BD0C968")))) {
            String resetValue = intent.getStringExtra(b_2.c(b_2.j("0633FF0AD59BD0C968")));
            TimerCheck timerCheck = this.state;
            if (resetValue != null) {
                // Only a matching value with a non-null TimerCheck resets startTimeMillis to now;
                // a non-matching value, or a null TimerCheck, goes to d.z instead.
                if (StringMatcher.matches("0F32", resetValue) && timerCheck != null) {
                    timerCheck.startTimeMillis = System.currentTimeMillis();
                    return;
                } else {
                    android.support.v4.media.d.z("0F32", "121EC02DF5A2E1A1627747FAFC9F698F765419F645664A3411B5DFA458E3");
                    return;
                }
            }
            // An extra that is present but holds a null string is ignored.
            return;
        }
        if (intent.hasExtra(b_2.c(b_2.j("0633FF0AD59BD0C4727024")))) {
            String eventValue = intent.getStringExtra(b_2.c(b_2.j("0633FF0AD59BD0C4727024")));
            TimerCheck timerCheck = this.state;
            if (eventValue != null && timerCheck != null) {
                // Handing the value to a new thread lets onReceive, which runs on the main thread,
                // return at once; nothing is done if the value or the TimerCheck is null.
                new Thread(new androidx.core.content.res.a_2(6, timerCheck, eventValue)).start();
                return;
            }
            return;
        }
        if (intent.hasExtra(b_2.c(b_2.j("0633FF0AD59BD0D27E7433D2")))) {
            String stopValue = intent.getStringExtra(b_2.c(b_2.j("0633FF0AD59BD0D27E7433D2")));
            // Only a matching value stops monitoring, using the context passed to onReceive.
            if (stopValue != null && StringMatcher.matches("0537", stopValue)) {
                unregister(context);
            }
        }
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Context context = this.context;
        // On resume the logger's current count is logged and broadcast before registration, so
        // this happens on every resume even when the receiver is already registered.
        if (event == Lifecycle.Event.ON_RESUME) {
            RandomLogger randomLogger = this.stats;
            String format = String.format(b_2.c(b_2.j("0111C22FFFB1AFF5451506FBF583798F655419E65563493815F096AA46B57C3F7646D3")), Integer.valueOf(randomLogger.count));
            Log.v(b_2.c(b_2.j("041CCA2DFD")), format);
            randomLogger.broadcast(b_2.c(b_2.j("0228EE00BAF8AF")) + randomLogger.count);
            randomLogger.logRandomMessage();
            if (context == null || this.registered) {
                return;
            }
            IntentFilter intentFilter = INTENT_FILTER;
            // On API 33 and later registration goes through c_2.q; below that ContextCompat
            // registers the receiver as not exported.
            if (Build.VERSION.SDK_INT >= 33) {
                androidx.appcompat.app.c_2.q(context, this, intentFilter);
            } else {
                ContextCompat.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            this.registered = true;
            return;
        }
        // Events other than ON_RESUME and ON_PAUSE are ignored.
        if (event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        unregister(context);
    }
}
