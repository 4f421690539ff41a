/*
 * Runs a fixed sequence of device checks and folds their outcomes into three booleans returned as
 * a ScanFlags, while also serving as a consent-form callback and an instance allocator through the
 * same three constructor arguments. Each role reads firstArg, secondArg and thirdArg as different
 * types, and the casts throw ClassCastException when the stored objects are of other types. In
 * run, each check group reports hits to the PackageIntegrityCheck through addPendingLog, or
 * addPendingEvent once, and its boolean is OR-ed into a running total. The groups build a device
 * flag, an integrity flag and an emulator flag, which are inverted before return.
 */
package app.integrity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import com.zallador.talsec_security.security.Natives;
import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.Promise;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import expo.modules.kotlin.allocators.UnsafeAllocator;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsConsentModule;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import props.PropertyReader;

/**
 * Holds three untyped arguments whose meaning depends on which interface method is invoked; no
 * method checks their types before casting them.
 */
public final class IntegrityCheckTask implements com.zallador.talsec_security.security.runner.CheckTask, UnsafeAllocator, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * In run, the PackageIntegrityCheck that receives reports; in newInstance, the reflective
     * Method; in onConsentFormLoadSuccess, the ads consent module.
     */
    public final Object firstArg;
    /**
     * In run, the Context used for system services and package lookups; in newInstance, the
     * receiver passed to the allocator companion; in the callback, the Activity.
     */
    public final Object secondArg;
    /**
     * In run, the PackageManager used by the store group; in newInstance, the Class to
     * instantiate; in the callback, the Promise to settle.
     */
    public final Object thirdArg;

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Forwards the loaded form together with the stored module, activity and promise to the
        // module's static e; this class adds no logic of its own here.
        ReactNativeGoogleMobileAdsConsentModule.e((ReactNativeGoogleMobileAdsConsentModule) this.firstArg, (Activity) this.secondArg, (Promise) this.thirdArg, consentForm);
    }

    /**
     * Stores the arguments as given, with no null or type checks; each interface method casts them
     * only when it is called.
     */
    public IntegrityCheckTask(Object firstArg, Object secondArg, Object thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object newInstance() throws IllegalAccessException, InvocationTargetException {
        // Delegates to UnsafeAllocator.Companion.c with the method, receiver and class; reflective
        // exceptions propagate to the caller as declared.
        Method getUnsafeReflectionMethod = (Method) this.firstArg;
        Class clazz = (Class) this.thirdArg;
        UnsafeAllocator.Companion companion = UnsafeAllocator.Companion;
        return companion.c(getUnsafeReflectionMethod, this.secondArg, clazz);
    }

    /**
     * Runs every check group in a fixed order and returns three flags. Groups that share a flag
     * are joined with non-short-circuit |, so a later group still runs and logs after an earlier
     * hit, while most groups stop at their own first hit and log it once.
     */
    @Override
    public final ScanFlags run() {
        boolean tagsMatch;
        boolean nativeMatch;
        boolean pathMatch;
        boolean dirMatch;
        boolean envPathMatch;
        ServiceInfo[] serviceInfos;
        ActivityInfo[] activityInfos;

        // The casts come first, so a wrong argument type fails before any check runs or any log
        // entry is added.
        PackageIntegrityCheck check = (PackageIntegrityCheck) this.firstArg;
        Context context = (Context) this.secondArg;
        PackageManager packageManager = (PackageManager) this.thirdArg;

        // The null test keeps contains from throwing when Build.TAGS is unset; the match is a
        // plain substring test on the decoded value.
        if (Build.TAGS != null && Build.TAGS.contains(b_2.c(b_2.j("3315D837B7BEEAF859")))) {
            tagsMatch = true;
        } else {
            tagsMatch = false;
        }
        // The raw tag string itself is logged as the detail.
        if (tagsMatch) {
            check.addPendingLog(b_2.c(b_2.j("2602CE17FFA6FBCA4F4C14D2F78D78827455")), Build.TAGS);
        }
        // The same natives instance is used again near the end for natives.i(), which feeds the
        // integrity flag instead of this one.
        Natives natives = Natives.a;
        // A null result skips the whole group; an empty array still reaches natives.b, but with an
        // empty list of paths.
        String[] packageNames = natives.h();
        if (packageNames == null) {
            nativeMatch = false;
        } else {
            ArrayList sourceDirs = new ArrayList();
            for (String packageName : packageNames) {
                ApplicationInfo applicationInfo = PackageIntegrityCheck.getApplicationInfo(context, packageName);
                if (applicationInfo != null) {
                    sourceDirs.add(applicationInfo.sourceDir);
                }
            }
            // Packages that getApplicationInfo cannot resolve are dropped, so the array can be
            // shorter than packageNames, or empty. When natives.h() returns null, natives.b is
            // never called and the group counts as no match.
            Object[] array = sourceDirs.toArray(new String[sourceDirs.size()]);
            Intrinsics.checkNotNull(array, b_2.c(b_2.j("2600C030")));
            String[] sourceDirArray = (String[]) array;
            // natives.b decides the match over the collected source paths alone; its result
            // becomes the group's outcome and is logged under a fixed detail string.
            boolean sourceDirsMatch = natives.b(sourceDirArray);
            if (sourceDirsMatch) {
                check.addPendingLog(b_2.c(b_2.j("2602CE02EABEFCC05C540EFBF88E768B")), b_2.c(b_2.j("2911DF2AECB0")));
            }
            nativeMatch = sourceDirsMatch;
        }
        // Non-short-circuit | makes commandOutputEquals run and report even when the tags or native
        // check already matched. The same holds for every later combine step, so each group runs
        // and reports.
        boolean combinedAfterHash = check.commandOutputEquals(b_2.c(b_2.j("351F8530FFB6FAF34F")), b_2.c(b_2.j("77"))) | tagsMatch | nativeMatch;

        // Stops at the first existing path and logs that path; an empty table leaves pathMatch
        // false without any log.
        String[] paths = StringTable.filePaths;
        int pathCount = paths.length;
        int pathIndex = 0;
        while (true) {
            if (pathIndex >= pathCount) {
                pathMatch = false;
                break;
            }
            String path = paths[pathIndex];
            if (new File(path).exists()) {
                check.addPendingLog(b_2.c(b_2.j("2602CE05F3B9EAF27A4702E4FC826E")), path);
                pathMatch = true;
                break;
            }
            pathIndex++;
        }

        boolean combinedAfterPaths = combinedAfterHash | pathMatch;

        // Each name is handed to existsInAnyDirectory in table order, so earlier names take
        // precedence when several would match.
        String[] searchedNames = StringTable.searchedFileNames;
        int dirCount = searchedNames.length;
        int dirIndex = 0;
        while (true) {
            if (dirIndex >= dirCount) {
                dirMatch = false;
                break;
            }
            // Stops at the first name existsInAnyDirectory finds. That method does its own
            // reporting.
            if (check.existsInAnyDirectory(searchedNames[dirIndex])) {
                dirMatch = true;
                break;
            }
            dirIndex++;
        }

        boolean combinedAfterDirs = combinedAfterPaths | dirMatch;

        envPathMatch = false;
        // The environment value is split on the decoded separator, and each entry is tested as a
        // directory holding the decoded name. Only the first hit is reported.
        // An unset variable has no entries.
        String envValue = System.getenv(b_2.c(b_2.j("1731FF0B")));
        // split keeps leading and inner empty entries, so a value that starts with the separator
        // yields an empty directory string that is still tested.
        for (String envDir : envValue == null ? new String[0] : envValue.split(b_2.c(b_2.j("7D")))) {
            // Only existence is tested, not whether the file can be run.
            if (new File(envDir, b_2.c(b_2.j("3405"))).exists()) {
                check.addPendingLog(b_2.c(b_2.j("2E03F836D5BBDFE05E5D")), envDir);
                envPathMatch = true;
                break;
            }
        }
        boolean combinedAfterEnvPath = combinedAfterDirs | envPathMatch;

        // A single fixed path is tested, and here the flag is raised when the file is absent, the
        // reverse of the path group above; the detail logged is that same path.
        boolean fileMissing = !new File(b_2.c(b_2.j("6815DF20B5A6EAE25F470EE3E0C3759A70525CF6547601270EA0"))).exists();
        if (fileMissing) {
            check.addPendingLog(b_2.c(b_2.j("2E03E437FB96EAF35E5C01FEFA8D6E8B5C584AF7496B48")), b_2.c(b_2.j("6815DF20B5A6EAE25F470EE3E0C3759A70525CF6547601270EA0")));
        }
        boolean combinedAfterMissingFile = combinedAfterEnvPath | fileMissing;

        // canWrite tests write access for this process; the first writable path is logged and ends
        // the scan, and an empty table means no match.
        String[] writablePaths = StringTable.writableCheckPaths;
        int writableCount = writablePaths.length;
        int writableIndex = 0;
        boolean writableMatch;
        while (true) {
            if (writableIndex >= writableCount) {
                writableMatch = false;
                break;
            }
            String writablePath = writablePaths[writableIndex];
            if (new File(writablePath).canWrite()) {
                check.addPendingLog(b_2.c(b_2.j("2602CE05F5B9EBE4584630E5F0987B8C7D54")), writablePath);
                writableMatch = true;
                break;
            }
            writableIndex++;
        }
        boolean combinedAfterWritable = combinedAfterMissingFile | writableMatch;

        // The same key and fixed detail are logged whichever pattern matched, so the log does not
        // say which process or pattern hit.
        String processReportKey = b_2.c(b_2.j("2E03F936F4BBE6EF4D6612C7EB83798B62425CF761665B3411B9CFF33BAC376E2015D9"));
        // A null manager or a null process list leaves processMatch false, so the group then
        // counts as no match.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(b_2.c(b_2.j("2613DF2AECBCFBF8")));
        boolean processMatch = false;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> processIterator = runningAppProcesses.iterator();
                processLoop:
                while (processIterator.hasNext()) {
                    // Processes reporting a null name are skipped rather than matched.
                    String processName = processIterator.next().processName;
                    if (processName != null) {
                        String[] processPatterns = StringTable.flaggedPackageNames;
                        int patternCount = processPatterns.length;
                        int patternIndex = 0;
                        // StringTable.flaggedPackageNames patterns are tried first, and the extra substring
                        // only after none match. Either hit reports the same key and leaves the
                        // outer loop through the label. The plain break only moves on to the next
                        // process.
                        while (true) {
                            if (patternIndex >= patternCount) {
                                if (processName.contains(b_2.c(b_2.j("2A11CC2AE9BE")))) {
                                    check.addPendingLog(processReportKey, b_2.c(b_2.j("3302DE26")));
                                    processMatch = true;
                                    break processLoop;
                                }
                                break;
                            } else if (processName.contains(processPatterns[patternIndex])) {
                                check.addPendingLog(processReportKey, b_2.c(b_2.j("3302DE26")));
                                processMatch = true;
                                break processLoop;
                            } else {
                                patternIndex++;
                            }
                        }
                    }
                }
            }
        }
        boolean combinedAfterProcesses = combinedAfterWritable | processMatch;

        // Unlike the process group, this one logs the property key that matched, not a fixed
        // detail.
        String propertyReportKey = b_2.c(b_2.j("2E03F936F4BBE6EF4D6612C7EB83798B62425CF77056"));
        // Exactly three keys are read, which is why the loop bound below is the literal 3 rather
        // than the array length.
        String[] propertyKeys = {b_2.c(b_2.j("3703")), b_2.c(b_2.j("37038B6EDB")), b_2.c(b_2.j("37038B6EFF"))};
        int keyIndex = 0;
        boolean propertyMatch;
        propertyLoop:
        while (true) {
            if (keyIndex >= 3) {
                propertyMatch = false;
                break;
            }
            String propertyKey = propertyKeys[keyIndex];
            String propertyValue = null;
            try {
                // Any exception from readString is swallowed, so an unreadable key is treated like
                // a missing one and the loop moves to the next key.
                propertyValue = PropertyReader.readString(propertyKey);
            } catch (Exception ignored) {
            }
            // Same order as the process group: table patterns first, then the extra substring, and
            // a hit leaves all loops through the label.
            if (propertyValue != null) {
                String[] valuePatterns = StringTable.flaggedPackageNames;
                int patternCount = valuePatterns.length;
                int patternIndex = 0;
                while (true) {
                    if (patternIndex >= patternCount) {
                        if (propertyValue.contains(b_2.c(b_2.j("2A11CC2AE9BE")))) {
                            check.addPendingLog(propertyReportKey, propertyKey);
                            propertyMatch = true;
                            break propertyLoop;
                        }
                        break;
                    } else if (propertyValue.contains(valuePatterns[patternIndex])) {
                        check.addPendingLog(propertyReportKey, propertyKey);
                        propertyMatch = true;
                        break propertyLoop;
                    } else {
                        patternIndex++;
                    }
                }
            }
            // Reached when a value is null or matches nothing, so the next key is tried.
            keyIndex++;
        }
        boolean combinedAfterProperties = combinedAfterProcesses | propertyMatch;

        // Each table entry is looked up as an exact package name through getApplicationInfo, not
        // as a substring, and the extra substring the other groups use is not tried here.
        String installedReportKey = b_2.c(b_2.j("2F11D811F5BAFBE8445237F6FA877B89744270EA53714E310BB5DF"));
        String[] installedNames = StringTable.flaggedPackageNames;
        int installedCount = installedNames.length;
        int installedIndex = 0;
        boolean installedMatch;
        while (true) {
            if (installedIndex >= installedCount) {
                installedMatch = false;
                break;
            } else if (PackageIntegrityCheck.getApplicationInfo(context, installedNames[installedIndex]) != null) {
                check.addPendingLog(installedReportKey, b_2.c(b_2.j("3302DE26")));
                installedMatch = true;
                break;
            } else {
                installedIndex++;
            }
        }
        boolean combinedAfterInstalled = combinedAfterProperties | installedMatch;

        String usageReportKey = b_2.c(b_2.j("2E03F936F4BBE6EF4D6612C7EB83798B62425CF773714E29149DDAE417AA3C7D"));
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(b_2.c(b_2.j("3203CA24FFA6FBE05E46")));
        boolean usageMatch = false;
        if (usageStatsManager != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Daily intervals, and the window is the last
            // 100,000,000 ms, about 27.8 hours. Without usage-access permission the platform
            // returns an empty list, so this group then finds nothing.
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, currentTimeMillis - 100000000, currentTimeMillis);
            if (queryUsageStats != null) {
                Iterator<UsageStats> statsIterator = queryUsageStats.iterator();
                usageLoop:
                while (statsIterator.hasNext()) {
                    // Packages are matched exactly as process names are above, with the same key
                    // and fixed detail for every hit.
                    String packageName = statsIterator.next().getPackageName();
                    if (packageName != null) {
                        String[] usagePatterns = StringTable.flaggedPackageNames;
                        int patternCount = usagePatterns.length;
                        int patternIndex = 0;
                        while (true) {
                            if (patternIndex >= patternCount) {
                                if (packageName.contains(b_2.c(b_2.j("2A11CC2AE9BE")))) {
                                    check.addPendingLog(usageReportKey, b_2.c(b_2.j("3302DE26")));
                                    usageMatch = true;
                                    break usageLoop;
                                }
                                break;
                            } else if (packageName.contains(usagePatterns[patternIndex])) {
                                check.addPendingLog(usageReportKey, b_2.c(b_2.j("3302DE26")));
                                usageMatch = true;
                                break usageLoop;
                            } else {
                                patternIndex++;
                            }
                        }
                    }
                }
            }
        }
        boolean combinedAfterUsageStats = combinedAfterInstalled | usageMatch;

        boolean storeMatch = false;
        // The whole group runs only when util.StringMatcher.matches accepts the literal and its
        // decoded form; otherwise storeMatch stays false. The same condition guards both emulator
        // blocks below.
        if (util.StringMatcher.matches("2511D82AF9", b_2.c(b_2.j("2511D82AF9")))) {
            List<ResolveInfo> list = null;
            try {
                // MATCH_ALL, so matching activities are not
                // narrowed to default handlers. A failed query leaves list null and skips the
                // whole scan.
                list = packageManager.queryIntentActivities(new Intent(b_2.c(b_2.j("261ECF31F5BCEBAF435B13F2F798348F724550EB4E2B621C2E9E"))), PackageManager.MATCH_ALL);
            } catch (Exception ignored) {
            }
            if (list != null) {
                Iterator<ResolveInfo> resolveIterator = list.iterator();
                while (resolveIterator.hasNext()) {
                    ResolveInfo resolveInfo = resolveIterator.next();
                    try {
                        // Permissions and all four component kinds are requested so the counts
                        // below can be checked; any exception for one package, such as
                        // NameNotFoundException, is swallowed and the loop moves on.
                        PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
                        if (packageInfo != null) {
                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                            // Only non-system
                            // packages qualify. A package must have exactly 2 activities, 2
                            // services, 1 receiver and 1 provider. Any null component array
                            // excludes it.
                            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (activityInfos = packageInfo.activities) != null && (serviceInfos = packageInfo.services) != null && packageInfo.receivers != null && packageInfo.providers != null && activityInfos.length == 2 && serviceInfos.length == 2 && packageInfo.receivers.length == 1 && packageInfo.providers.length == 1) {
                                // Nine decoded permission names, all of which a package must
                                // request to qualify.
                                HashSet requiredPermissions = new HashSet(Arrays.asList(b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17CD6E516A0F2995EF")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17C26F576A1A359FEEC432920A4A1526E200DF")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17D17340701F2E9FF6CF229F104C")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17D575407D043891F7C6299D184C0C31EC06C9")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17C563466A0E348FF5CF229A165D0C2FF817DB81CA")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17CC69416A022886FED83A8C00501039E507D582DC")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17D17340701B2E9EFCCF249D0B460924")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17D170416E09228FEBCB358618480223F414D381C7CE7F6138C2CAA948B150726DCD6F4B")), b_2.c(b_2.j("261ECF31F5BCEBAF5A5015FAF09F69877E5F17D665547A183484E4C3389E0D4E0B3CF413DB96C4C06D7034"))));
                                String[] requestedPermissions = packageInfo.requestedPermissions;
                                // The length test rejects early before building a set; duplicates
                                // in requestedPermissions collapse in the HashSet, and extra
                                // permissions beyond the nine are allowed.
                                if (requestedPermissions == null || requestedPermissions.length < requiredPermissions.size() || !new HashSet(Arrays.asList(packageInfo.requestedPermissions)).containsAll(requiredPermissions)) {
                                    // continue moves to the next resolved activity without
                                    // checking the APK size.
                                    continue;
                                } else {
                                    // APK size in KiB
                                    long sizeKb = new File(applicationInfo.sourceDir).length() / 1024;
                                    // Accepted ranges are 20 to 40 KiB and 9,216 to 20,480 KiB,
                                    // both inclusive; a 35 KiB file matches, while a 100 KiB or
                                    // 21,000 KiB file does not.
                                    if ((sizeKb >= 20 && sizeKb <= 40) || (sizeKb >= 9216 && sizeKb <= 20480)) {
                                        check.addPendingLog(b_2.c(b_2.j("2F11D80EFBB2E6F2416613E2FB")), b_2.c(b_2.j("3302DE26")));
                                        storeMatch = true;
                                        // break leaves the resolve loop at the first qualifying
                                        // package, so at most one store hit is logged.
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // Final device flag: true when any group from the tags check through the store scan
        // matched.
        boolean deviceFlagged = combinedAfterUsageStats | storeMatch;

        boolean nativeFlag = false;
        // natives.i raises the integrity flag on its own, logged with a fixed detail.
        if (natives.i()) {
            check.addPendingLog(b_2.c(b_2.j("351FC437D4B4FBE85C50")), b_2.c(b_2.j("3302DE26")));
            nativeFlag = true;
        }
        // nativeFlag and anyCommandReturns always run because they are joined with |. The four
        // commandOutputEquals calls are joined with ||, so they stop at the first true one and the
        // rest are neither called nor reported.
        boolean integrityFlagged = nativeFlag | check.anyCommandReturns(b_2.c(b_2.j("3405"))) | (check.commandOutputEquals(b_2.c(b_2.j("2E1EC237B4A6F9E2045806F0F09F71B161574A")), b_2.c(b_2.j("3404C433EAB0EB"))) || check.commandOutputEquals(b_2.c(b_2.j("2E1EC237B4A6F9E2045806F0F09F71B161574AE0")), b_2.c(b_2.j("3404C433EAB0EB"))) || check.commandOutputEquals(b_2.c(b_2.j("2E1EC237B4A6F9E2045806F0F09F71B162544BF249664A")), b_2.c(b_2.j("3404C433EAB0EB"))) || check.commandOutputEquals(b_2.c(b_2.j("3715D930F3A6FBAF475400FEEA87348678555C")), b_2.c(b_2.j("76"))));

        boolean emulatorFlagged = false;
        if (util.StringMatcher.matches("2511D82AF9", b_2.c(b_2.j("2511D82AF9")))) {
            // commandName and command decode the same string; it is both searched for in
            // directories and executed directly.
            String commandName = b_2.c(b_2.j("2505D83AF8BAF7"));
            boolean fileFound = check.existsInAnyDirectory(commandName);
            String command = b_2.c(b_2.j("2505D83AF8BAF7"));
            boolean commandRuns = false;
            try {
                // exec throws when the command cannot be started, which the catch swallows,
                // leaving commandRuns false; when it starts, commandRuns becomes true without
                // reading output or waiting for exit.
                Process process = Runtime.getRuntime().exec(command);
                Object inputStream = process == null ? null : process.getInputStream();
                if (inputStream != null) {
                    commandRuns = true;
                }
                if (process != null) {
                    // The child is destroyed at once because its output is never used.
                    process.destroy();
                }
            } catch (Exception ignored) {
            }
            if (commandRuns) {
                check.addPendingLog(b_2.c(b_2.j("2411C506E2B0ECF45E5024F8F4817B8075")), command);
            }
            // All three results are evaluated, so anyCommandReturns runs the same command once
            // more even after a hit.
            boolean commandFlagged = fileFound | commandRuns | check.anyCommandReturns(b_2.c(b_2.j("2505D83AF8BAF7")));
            boolean propertySet = false;
            // Only the value 1 counts; any other value leaves propertySet false and adds no log.
            if (PropertyReader.readInt(b_2.c(b_2.j("351F8527FFB7FAE64D5405FBFC"))).equals(1)) {
                check.addPendingLog(b_2.c(b_2.j("2418CE20F185FDEE5A5015E3E0A87F8C64565EE542694A")), b_2.c(b_2.j("3302DE26")));
                propertySet = true;
            }
            emulatorFlagged = commandFlagged | propertySet;
        }
        if (util.StringMatcher.matches("2511D82AF9", b_2.c(b_2.j("2511D82AF9")))) {
            String propertyName = b_2.c(b_2.j("3415D935F3B6EAAF4B5105B9EB83759A"));
            // The value is kept so it can be placed in the event detail below.
            Integer propertyIntValue = PropertyReader.readInt(propertyName);
            boolean extraMatch = false;
            // A hit here feeds the emulator flag through addPendingEvent rather than addPendingLog.
            if (propertyIntValue.equals(1)) {
                // The detail joins the property name, a decoded separator and the read value.
                check.addPendingEvent(b_2.c(b_2.j("2E03F83AE9A1EAEC7A4708E7FC9E6E9754404CE54C5140")), android.support.v4.media.d.q(propertyName).append(b_2.c(b_2.j("674A8B"))).append(propertyIntValue).toString());
                extraMatch = true;
            }
            // |= keeps any hit from the first emulator block, so this block can only raise the
            // flag, never clear it.
            emulatorFlagged |= extraMatch;
        }
        // Each result flag is true when its group of checks found nothing.
        return new ScanFlags(!deviceFlagged, !integrityFlagged, !emulatorFlagged);
    }
}
