/*
 * Runs an IntegrityCheckTask through ThreatReporter.runTimed when initialized and reports the
 * resulting ScanFlags. Reporting sets a status flag, records a package-check flag with reporter,
 * stores the result under a fixed key, flushes on any failure and notifies the broadcaster when
 * compromised. Three probe helpers are also provided: one compares a shell command's output with
 * an expected string, one tries a command with each configured prefix, and one looks for a file in
 * each configured directory. Each helper logs a pending event when it finds a match.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

import java.io.File;

import shell.ShellCommand;

public final class PackageIntegrityCheck extends ThreatReporter {
    public final h_2 reporter;

    public final BroadcastHandler handler;

    static {
        android.support.v4.media.d.z("351FC437", "37C62CDF05975548E70F720CD003D5E0");
    }

    /**
     * The getClass calls discard their result. They make construction throw NullPointerException
     * if probeResults or the runner's primaryProbe is null, and the cast throws if the runner is
     * not a SecurityManager.
     */
    public PackageIntegrityCheck(SessionConfig sessionConfig, h_2 reporter, StatusBroadcaster statusBroadcaster) {
        super(sessionConfig);
        this.reporter = reporter;
        this.handler = statusBroadcaster;
        statusBroadcaster.probeResults.getClass();
        ((com.zallador.talsec_security.security.runner.SecurityManager) sessionConfig.runner).primaryProbe.getClass();
    }

    /**
     * Returns null when the package is not found. From API 33 the flags come from
     * androidx.activity.e.d(); earlier levels pass 0.
     */
    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? packageManager.getApplicationInfo(packageName, androidx.activity.e.d())
                    : packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public final void initialize(Context context) {
        PackageManager packageManager = context.getPackageManager();
        report(ThreatReporter.runTimed(new IntegrityCheckTask(this, context, packageManager)));
    }

    /**
     * Always adds status flag 1 and records isCompromised under RunFlags.PACKAGE_CHECK before
     * storing the result. The failure flush and the compromised handleStatus both pass null as the
     * value, whereas SettingsStateCheck passes 0 or 1.
     */
    public final void report(ScanFlags scanFlags) {
        StatusBroadcaster statusBroadcaster = (StatusBroadcaster) this.handler;
        ThreatReporter.addFlag(statusBroadcaster.statusSink, 1);
        statusBroadcaster.probeResults.getClass();
        this.reporter.recordFlag(RunFlags.PACKAGE_CHECK, scanFlags.isCompromised());
        recordResult(b_2.c(b_2.j("37C62CDF05975548E70F720CD003D5E0")), scanFlags);
        if (scanFlags.hasAnyFailure()) {
            String key = b_2.c(b_2.j("37C62CDF05975548E70F720CD003D5E0"));
            statusBroadcaster.probeResults.getClass();
            flushIfChanged(key, null);
        }
        if (scanFlags.isCompromised()) {
            statusBroadcaster.probeResults.getClass();
            statusBroadcaster.handleStatus(null, b_2.c(b_2.j("351FC437")));
        }
    }

    @Override
    public final boolean isDetected() {
        ((StatusBroadcaster) this.handler).probeResults.getClass();
        // Returns whatever isAboveTwo answers for null; the probeResults access only throws if it
        // is null.
        return ThreatReporter.isAboveTwo(null);
    }

    /**
     * True only when the output equals expected exactly. A thrown exception or null output counts
     * as no match, and only a match is logged through addPendingEvent.
     */
    public final boolean commandOutputEquals(String name, String expected) {
        // The name is appended directly to a fixed command prefix.
        String command = b_2.c(b_2.j("2015DF33E8BAFFA1")).concat(name);
        String output = null;
        try {
            output = ShellCommand.run(command);
        } catch (Exception e) {
            // a failed command counts as no output
        }
        boolean matches;
        if (output != null && output.equals(expected)) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            // The event detail is the name, a fixed separator, then the expected output.
            addPendingEvent(b_2.c(b_2.j("2E03F83AE9A1EAEC7A4708E7FC9E6E9754404CE54C5140")),
                    android.support.v4.media.d.q(name)
                    .append(b_2.c(b_2.j("674A8B")))
                    .append(expected).toString());
        }
        return matches;
    }

    /**
     * Tries the prefixes in order and stops at the first command that returns any non-null output,
     * even an empty one; a thrown exception counts as no output. Returns false for an empty prefix
     * list or when every command gives null.
     */
    public final boolean anyCommandReturns(String argument) {
        for (String prefix : StringTable.commandPrefixes) {
            String command = android.support.v4.media.d.q(prefix)
                    .append(b_2.c(b_2.j("67")))
                    .append(argument).toString();
            String output = null;
            try {
                output = ShellCommand.run(command);
            } catch (Exception e) {
                // a failed command counts as no output
            }
            if (output != null) {
                addPendingEvent(b_2.c(b_2.j("2411C506E2B0ECF45E5024F8F4817B8075644AED4E6278350EB3D3")),
                        android.support.v4.media.d.q(prefix)
                        .append(b_2.c(b_2.j("67")))
                        .append(argument).toString());
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first directory where the built path exists and logs directory + fileName.
     * Returns false when the file is in none of the directories.
     */
    public final boolean existsInAnyDirectory(String fileName) {
        for (String directory : StringTable.directories) {
            if (new File(android.support.v4.media.d.h(directory, fileName)).exists()) {
                addPendingEvent(b_2.c(b_2.j("2602CE01F3BBEEF3435014C7EB89698B7F45")),
                        directory + fileName);
                return true;
            }
        }
        return false;
    }
}
