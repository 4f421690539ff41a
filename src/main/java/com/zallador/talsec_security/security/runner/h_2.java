package com.zallador.talsec_security.security.runner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import app.integrity.DeviceInfo;
import app.integrity.PatternOption;
import app.integrity.PreferenceStore;
import app.integrity.RandomLogger;
import app.integrity.RunFlags;
import app.integrity.RunnerCheckTask;
import app.integrity.RuntimeState;
import app.integrity.ScanFlags;

/**
 * Merged class; the id picks the role. 2: the session settings of a context (c = PatternOption,
 * d_3 = PreferenceStore), which record run flags and read the developer-options state. 5:
 * RunnerCheckTask's check (c = the task, b = the Context). 6: the report's device context
 * (c = DeviceInfo, d_3 = RandomLogger).
 */
public final class h_2 implements CheckTask {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d_3;

    public h_2(Context context, int a) {
        this.a = a;
        this.b = context;
        this.c = new PatternOption(context.getPackageName());
        this.d_3 = new PreferenceStore(context);
    }

    public h_2(int a, RunnerCheckTask task, Context context) {
        this.a = a;
        this.b = context;
        this.c = task;
        this.d_3 = null;
    }

    public h_2(DeviceInfo deviceInfo, RandomLogger randomLogger, int a) {
        this.a = a;
        this.b = null;
        this.c = deviceInfo;
        this.d_3 = randomLogger;
    }

    /** Stores the flag in the preferences under the flag's name. */
    public final void m(RunFlags flag, boolean value) {
        ((PreferenceStore) d_3).preferences.edit().putBoolean(flag.name(), value).apply();
    }

    /** 0 ACCEPTED, unset ACCEPTED_ALTERNATE, 1 REJECTED, any other value REJECTED_ALTERNATE. */
    public final RuntimeState l() {
        try {
            int on = Settings.Global.getInt(((Context) b).getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, -1);
            return on == 0 ? RuntimeState.ACCEPTED : on == -1 ? RuntimeState.ACCEPTED_ALTERNATE
                    : on == 1 ? RuntimeState.REJECTED : RuntimeState.REJECTED_ALTERNATE;
        } catch (RuntimeException e) {
            return RuntimeState.UNKNOWN;
        }
    }

    /** Role 5: the app must not be built debuggable. */
    @Override
    public final ScanFlags run() {
        boolean debuggable = (((Context) b).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new ScanFlags(!debuggable, true, true);
    }
}
