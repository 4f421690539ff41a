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
 * Merged class; the id picks the role. 2: the session settings of a context (first = PatternOption,
 * second = PreferenceStore), which record run flags and read the developer-options state. 5:
 * RunnerCheckTask's check (first = the task). 6: the report's device context
 * (first = DeviceInfo, second = RandomLogger).
 */
public final class h_2 implements CheckTask {
    public final int id;
    public final Object context;
    public final Object first;
    public final Object second;

    public h_2(Context context, int id) {
        this.id = id;
        this.context = context;
        this.first = new PatternOption(context.getPackageName());
        this.second = new PreferenceStore(context);
    }

    public h_2(int id, RunnerCheckTask task, Context context) {
        this.id = id;
        this.context = context;
        this.first = task;
        this.second = null;
    }

    public h_2(DeviceInfo deviceInfo, RandomLogger randomLogger, int id) {
        this.id = id;
        this.context = null;
        this.first = deviceInfo;
        this.second = randomLogger;
    }

    /** Stores the flag in the preferences under the flag's name. */
    public final void recordFlag(RunFlags flag, boolean value) {
        ((PreferenceStore) second).preferences.edit().putBoolean(flag.name(), value).apply();
    }

    /** 0 ACCEPTED, unset ACCEPTED_ALTERNATE, 1 REJECTED, any other value REJECTED_ALTERNATE. */
    public final RuntimeState developerOptionsState() {
        try {
            int on = Settings.Global.getInt(((Context) context).getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, -1);
            return on == 0 ? RuntimeState.ACCEPTED : on == -1 ? RuntimeState.ACCEPTED_ALTERNATE
                    : on == 1 ? RuntimeState.REJECTED : RuntimeState.REJECTED_ALTERNATE;
        } catch (RuntimeException e) {
            return RuntimeState.UNKNOWN;
        }
    }

    /** Role 5: the app must not be built debuggable. */
    @Override
    public final ScanFlags run() {
        boolean debuggable = (((Context) context).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new ScanFlags(!debuggable, true, true);
    }
}
