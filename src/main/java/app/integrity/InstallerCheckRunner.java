/*
 * Checks which package installed non-system apps and reports those from installers outside an
 * allowed list. initialize does nothing without a CacheKey; otherwise it runs a timed
 * PackageScanTask, given this runner and two sets to fill, records the outcome under a fixed key,
 * flushes when any failure occurred, and broadcasts the second set when the result counts as
 * compromised. isFromUntrustedInstaller is the per-package test: it skips system apps and two
 * source-directory prefixes, resolves the installer with the API suited to the SDK level, and
 * registers a JsonEntry for a flagged package.
 */
package app.integrity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zallador.talsec_security.security.runner.ThreatReporter;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.imagepipeline.nativecode.b_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import text.TextUtil;

/**
 * Installer-source check. It scans packages through PackageScanTask and broadcasts an intent with
 * the collected results when the scan counts as compromised.
 */
public final class InstallerCheckRunner extends ThreatReporter {

    public final BroadcastHandler reporter;
    /**
     * Its presence gates initialize, and isFromUntrustedInstaller casts it to CacheKeyBuilder to
     * read allowedInstallers.
     */
    public final CacheKey cacheKey;

    static {
        b_2.c(b_2.j("2A11C734FBA7EA"));
    }

    public InstallerCheckRunner(final SessionConfig config, final BroadcastHandler broadcastHandler, final CacheKeyBuilder cacheKeyBuilder) {
        super(config);
        Intrinsics.checkNotNullParameter(config, b_2.c(b_2.j("2B1FCC24FFA7")));
        Intrinsics.checkNotNullParameter(broadcastHandler, b_2.c(b_2.j("3515CA20EEBCE0EF")));
        b_2.c(b_2.j("2B1FCC24FFA7"));
        b_2.c(b_2.j("3515CA20EEBCE0EF"));
        this.reporter = broadcastHandler;
        // A null builder turns initialize into a no-op.
        this.cacheKey = cacheKeyBuilder;
    }

    @Override
    public final boolean isDetected() {
        // Always false; results leave this check through initialize's recording and broadcast
        // instead.
        return false;
    }

    @Override
    public final void initialize(final Context context) {
        Intrinsics.checkNotNullParameter(context, b_2.c(b_2.j("241FC537FFADFB")));
        if (this.cacheKey != null) {
            // LinkedHashSets keep first-insertion order and drop duplicates; only the second one
            // is broadcast.
            final LinkedHashSet set = new LinkedHashSet<>();
            final LinkedHashSet set2 = new LinkedHashSet<>();
            final PackageManager packageManager = context.getPackageManager();
            final ScanFlags runTimedInstallerCheck = ThreatReporter.runTimed(new PackageScanTask(packageManager, this, set, set2, 0));
            b_2.c(b_2.j("3715D925F5A7E2C3465A04FCB99710CE311119A400250F7D85501DA25FE1797B3505CE6FBAA1FDF44F1C6DB7B9CC3ACE311119F9"));
            // Copied into an ArrayList in insertion order because putParcelableArrayListExtra
            // takes an ArrayList.
            final ArrayList result = new ArrayList<>(set2);
            b_2.c(b_2.j("3515D836F6A1"));
            b_2.c(b_2.j("2311DF22"));
            this.recordResult(b_2.c(b_2.j("2A11C734FBA7EA")), runTimedInstallerCheck);
            // A scan failure triggers flushIfChanged with 1 even when the result is not
            // compromised.
            if (runTimedInstallerCheck.hasAnyFailure()) {
                this.flushIfChanged(b_2.c(b_2.j("2A11C734FBA7EA")), 1);
            }
            if (runTimedInstallerCheck.isCompromised()) {
                final String c = b_2.c(b_2.j("2A11C734FBA7EA"));
                // Requires the BroadcastHandler given to the constructor to be a
                // StatusBroadcaster; any other type throws ClassCastException here.
                final StatusBroadcaster statusBroadcaster = (StatusBroadcaster) this.reporter;
                final Intent intent = new Intent(b_2.c(b_2.j("1331E710DF96D0C8647328")));
                intent.putExtra(b_2.c(b_2.j("0E3EED0CC591CED56B")), c);
                intent.putParcelableArrayListExtra(b_2.c(b_2.j("0A31E714DB87CADE637B21D8")), result);
                statusBroadcaster.localBroadcaster.c(intent);
            }
        }
    }

    public final boolean isFromUntrustedInstaller(final PackageManager packageManager, final PackageInfo packageInfo, final ListenerRegistry listenerRegistry) {
        final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // System apps and updated system apps are skipped
        if (applicationInfo == null || (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0x0) {
            List list = null;
            String sourceDir;
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
            else {
                sourceDir = null;
            }
            // A package goes on only if its sourceDir is null or starts with neither prefix; a
            // null sourceDir passes both tests.
            if ((sourceDir == null || !TextUtil.startsWith(sourceDir, b_2.c(b_2.j("6803D230EEB0E2AE4B4517B8")), false))
                    && (sourceDir == null || !TextUtil.startsWith(sourceDir, b_2.c(b_2.j("6803D230EEB0E2AE5A470EE1B48D6A9E3E")), false))) {
                final String packageName = packageInfo.packageName;
                String installingPackageName;
                try {
                    // Below Android 11 (R) the older getInstallerPackageName is used; from R on,
                    // the initiating package from getInstallSourceInfo. A null result in either
                    // branch becomes the same fixed placeholder string.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        installingPackageName = packageManager.getInstallerPackageName(packageName);
                        if (installingPackageName == null) {
                            installingPackageName = b_2.c(b_2.j("321EC02DF5A2E1"));
                        }
                    }
                    else {
                        installingPackageName = packageManager.getInstallSourceInfo(packageName).getInitiatingPackageName();
                        if (installingPackageName == null) {
                            installingPackageName = b_2.c(b_2.j("321EC02DF5A2E1"));
                        }
                    }
                }
                catch (Exception ex) {
                    // Any lookup failure, such as a package no longer installed, maps to a second
                    // placeholder, which the next test treats as not flagged.
                    installingPackageName = b_2.c(b_2.j("2202D92CE8"));
                }
                if (!Intrinsics.areEqual(installingPackageName, b_2.c(b_2.j("2202D92CE8")))) {
                    final CacheKey cacheKey = this.cacheKey;
                    if (cacheKey != null) {
                        // A null allowedInstallers array leaves list null, so every resolved
                        // installer, including the null-installer placeholder, is flagged.
                        final String[] allowedInstallers = ((CacheKeyBuilder) cacheKey).request.allowedInstallers;
                        if (allowedInstallers != null) {
                            list = ArraysKt.toList(allowedInstallers);
                        }
                        if (list != null && CollectionsKt.contains(list, installingPackageName)) {
                            return false;
                        }
                    }
                    // Records the installer name under a fixed key before reporting the package as
                    // flagged.
                    listenerRegistry.register(new JsonEntry(b_2.c(b_2.j("3405D833F3B6E6EE5F462EF9EA987B827D504DED4F6B7C3212A2D8EF")), installingPackageName));
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
