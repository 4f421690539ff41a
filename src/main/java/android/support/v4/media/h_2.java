/*
 * Reruns a SecurityRunner's checks with the context given at construction, then the deferred
 * installer scan when one is set.
 */
package android.support.v4.media;

import android.content.Context;

import app.integrity.Checker;
import app.integrity.InstallerCheckRunner;
import app.integrity.SecurityRunner;

/** The 180 s refresh: runs the checks again the way TalsecSecurity starts them, then the package scan. */
public final class h_2 implements Runnable {
    public final SecurityRunner runner;
    public final Context context;

    public h_2(SecurityRunner runner, Context context) {
        this.runner = runner;
        this.context = context;
    }

    @Override
    public final void run() {
        for (Object item : runner.listChecks()) {
            Checker check = (Checker) item;
            // Null entries and checks already detected are skipped, so a detection is not run
            // again.
            if (check != null && !check.isDetected()) {
                check.initialize(context);
            }
        }
        InstallerCheckRunner scan = runner.deferredCheck;
        // With no deferred scan, only the checks run.
        if (scan != null) {
            scan.initialize(context);
        }
    }
}
