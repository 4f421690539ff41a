/*
 * Holds four untyped slots and a kind code, and each interface method casts those slots to the
 * types it needs. An instance therefore only works through the method its constructor arguments
 * were chosen for; any other method fails with ClassCastException. run scans installed packages
 * and skips any listed in dataStorage or already checked at the current update time. It flags a
 * package by its position in a name list, an APK digest match, a fully granted permission group
 * plus the installer check, or the installer check alone. Flagged packages go to detected and
 * their evidence to sink; packages that pass have their update time stored.
 */
package app.integrity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.applovin.impl.dc_2;
import com.applovin.impl.ec_2;
import com.applovin.impl.lb_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.facebook.imagepipeline.nativecode.b_2;

import app.install.PackageSignature;

import collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import util.StringMatcher;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageRegistry;
import kotlin.io.CloseableKt;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.Exceptions;
import expo.modules.kotlin.functions.AsyncFunction;
import expo.modules.kotlin.functions.SuspendFunctionComponent;
import expo.modules.kotlin.jni.JNIAsyncFunctionBody;
import expo.modules.kotlin.jni.PromiseImpl;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PackageScanTask
    implements com.zallador.talsec_security.security.runner.CheckTask,
        com.applovin.impl.r_2.b_2,
        ec_2.a_2,
        JNIAsyncFunctionBody {

  /**
   * run reads the slots as PackageManager, InstallerCheckRunner, evidence set and detected set,
   * while invoke and the two a overloads read them as other types.
   */
  public final Object primary;
  public final Object context;
  public final Object filters;
  public final Object results;
  /**
   * Only invoke reads kind.
   */
  public final int kind;

  /**
   * Nothing is cast or checked here, so a slot of the wrong type only shows up when a method runs.
   */
  public PackageScanTask(final Object primary, final Object context, final Object filters, final Object results, final int kind) {
    this.kind = kind;
    this.primary = primary;
    this.context = context;
    this.filters = filters;
    this.results = results;
  }

  @Override
  public void a(final lb_2 sdkAd, final dc_2 adWrapper) {
    // Forwards the four slots, in field order, plus both arguments to the static x_2.a.
    com.applovin.impl.x_2.a((com.applovin.impl.x_2) this.primary, (com.applovin.impl.sdk.j_2) this.context,
        (com.applovin.impl.z_2) this.filters, (com.applovin.impl.a0_2) this.results, sdkAd, adWrapper);
  }

  @Override
  public void invoke(final Object[] parameters, final PromiseImpl promiseImpl) throws Exceptions.ReactContextLost {
    // A kind of 3 routes to AsyncFunction.a and every other value to SuspendFunctionComponent.a.
    // Both receive the slots in the same order: weak reference, String, function object, app
    // context.
    switch (this.kind) {
      case 3:
        AsyncFunction.a((WeakReference) this.primary, (String) this.context, (AsyncFunction) this.filters, (AppContext) this.results, parameters, promiseImpl);
        break;
      default:
        SuspendFunctionComponent.a((WeakReference) this.primary, (String) this.context, (SuspendFunctionComponent) this.filters, (AppContext) this.results, parameters, promiseImpl);
        break;
    }
  }

  @Override
  public void a(final Activity activity) {
    // The slot order differs from the other a overload: here primary is the dc_2 and results the
    // j_2.
    com.applovin.impl.x_2.b((dc_2) this.primary, (com.applovin.impl.z_2) this.context,
        (com.applovin.impl.a0_2) this.filters, (com.applovin.impl.sdk.j_2) this.results,
        (MaxDebuggerAdUnitDetailActivity) activity);
  }

  @Override
  public ScanFlags run() {
    PackageManager packageManager = (PackageManager) this.primary;
    InstallerCheckRunner runner = (InstallerCheckRunner) this.context;
    Set sink = (Set) this.filters;
    Set detected = (Set) this.results;

    // These throw if runner, sink or detected is null, before any package is read.
    Intrinsics.checkNotNullParameter(runner, b_2.c(b_2.j("3318C230BEE5")));
    Intrinsics.checkNotNullParameter(sink, b_2.c(b_2.j("6303CE37D5B3C2E0464206E5FCA5748D78555CEA5476")));
    Intrinsics.checkNotNullParameter(detected, b_2.c(b_2.j("6303DE30EABCECE8454014D6E99C69")));

    // GET_PERMISSIONS fills requestedPermissions and requestedPermissionsFlags, which the
    // permission-group step below depends on.
    List<PackageInfo> installedPackages =
        packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_META_DATA);
    Intrinsics.checkNotNullExpressionValue(installedPackages, b_2.c(b_2.j("3711C828FBB2EACC4B5B06F0FC9E3489744570EA53714E3185501DEB11A8146E2911CC26E8FBC8C47E6A2AD2CDAD45AA506578AD")));

    for (PackageInfo info : installedPackages) {
      String packageName = info.packageName;
      Intrinsics.checkNotNullExpressionValue(packageName, b_2.c(b_2.j("3711C828FBB2EACF4B5802")));
      b_2.c(b_2.j("3711C828FBB2EACF4B5802"));
      // dataStorage must be set before run, or the Kotlin uninitialized-property exception is
      // thrown. A package whose name has a value there is skipped with no check and nothing
      // stored.
      SecureStorageModule ignoredStore = StorageRegistry.dataStorage;
      if (ignoredStore == null) {
        Intrinsics.throwUninitializedPropertyAccessException(b_2.c(b_2.j("3018C237FFB9E6F25E")));
        throw null;
      }
      if (ignoredStore.hasValue(packageName)) {
        continue;
      }

      long lastUpdateTime = info.lastUpdateTime;
      b_2.c(b_2.j("3711C828FBB2EACF4B5802"));
      // resultStorage maps a package name to the decimal lastUpdateTime written at 408. For
      // example, a stored "12345" equal to String.valueOf(12345) skips the package until an update
      // changes the time.
      SecureStorageModule storage = StorageRegistry.resultStorage;
      if (storage == null) {
        Intrinsics.throwUninitializedPropertyAccessException(b_2.c(b_2.j("2418CE20F1B0EBD34F4508E5ED9F")));
        throw null;
      }
      // already checked at this package version
      if (Intrinsics.areEqual(storage.loadValue(packageName), String.valueOf(lastUpdateTime))) {
        continue;
      }

      // Evidence for this package only. It reaches sink only if the package is flagged and at
      // least one entry was registered.
      ListenerRegistry managedConfig = new ListenerRegistry();
      android.support.v4.media.d.z("3711C828FBB2EACC4B5B06F0FC9E", "373AC247D43A1F905C5DFB");
      // When cacheKey is null, every configured list below is null and its step is skipped. A
      // CacheKey that is not a CacheKeyBuilder throws ClassCastException at the casts.
      CacheKey cacheKey = runner.cacheKey;

      String[] packageNames;
      List blockedNames;
      if (cacheKey != null && (packageNames = ((CacheKeyBuilder) cacheKey).request.packageNames) != null) {
        blockedNames = ArraysKt.asList(packageNames);
      } else {
        blockedNames = null;
      }

      String reason;
      // The labelled block yields reason: non-null flags the package, null lets it pass. break
      // decision leaves as soon as a reason is set.
      decision: {
        int index;
        // Steps run in this order: name list, APK digest, permission groups, then the installer
        // check alone. A name hit skips the others. For example, with blockedNames ["a","b"],
        // package "b" gets index 1, which is registered as "1" at 388.
        if (blockedNames == null || blockedNames.isEmpty() || (index = blockedNames.indexOf(info.packageName)) < 0) {
          Collection hashes;
          if (cacheKey != null) {
            String[] apkHashes = ((CacheKeyBuilder) cacheKey).request.apkHashes;
            hashes = apkHashes != null ? ArraysKt.asList(apkHashes) : null;
          } else {
            hashes = null;
          }

          // The whole APK is read only when a non-empty hash list is configured.
          if (hashes != null && !hashes.isEmpty()) {
            File file = new File(info.applicationInfo.sourceDir);
            // digest of the installed APK file, or null if it cannot be read
            String hash;
            try {
              MessageDigest crypto = MessageDigest.getInstance(b_2.c(b_2.j("1438EA6EA8E0B9")));
              FileInputStream stream = new FileInputStream(file);
              try {
                // Only the read count is fed to the digest, so a short final read adds no stale
                // bytes from the buffer.
                byte[] buffer = new byte[8192];
                while (true) {
                  int read = stream.read(buffer);
                  if (read == -1) {
                    break;
                  }
                  crypto.update(buffer, 0, read);
                }
              } catch (Throwable exception) {
                // The stream is closed with the failure attached and the failure rethrown. The
                // outer catch turns an Exception into a null hash, but an Error escapes run.
                CloseableKt.closeFinally(stream, exception);
                throw exception;
              }
              CloseableKt.closeFinally(stream, null);
              byte[] digest = crypto.digest();
              Intrinsics.checkNotNullExpressionValue(digest, b_2.c(b_2.j("2319CC26E9A1A1E5435202E4EDC433")));
              // apkHashes entries must use the same ByteHexFormatter joining, or no hash ever
              // matches.
              hash = ArraysKt.joinToString(digest, b_2.c(b_2.j("")), device.info.ByteHexFormatter.INSTANCE);
            } catch (Exception exception) {
              hash = null;
            }

            // A match records the digest and uses the same reason string as the name-list hit at
            // 390.
            if (CollectionsKt.contains(hashes, hash)) {
              managedConfig.register(new JsonEntry(b_2.c(b_2.j("2A11C734FBA7EAC94B460FD5F58379857D584AF0")), hash));
              reason = b_2.c(b_2.j("251CC420F1B9E6F25E"));
              break decision;
            }
          }

          String[] requestedPermissions = info.requestedPermissions;
          int[] requestedPermissionsFlags = info.requestedPermissionsFlags;
          String[][] groups;
          List<List> permissionGroups;
          if (cacheKey != null && (groups = ((CacheKeyBuilder) cacheKey).request.permissionGroups) != null) {
            permissionGroups = new ArrayList<>(groups.length);
            for (String[] group : groups) {
              // A null group throws here rather than being skipped.
              Intrinsics.checkNotNullExpressionValue(group, b_2.c(b_2.j("2E04")));
              permissionGroups.add(ArraysKt.asList(group));
            }
          } else {
            permissionGroups = null;
          }

          // This step needs both the configured groups and the package's permission arrays. A
          // package that requests no permissions has null arrays and skips it.
          if (permissionGroups != null && !permissionGroups.isEmpty() && requestedPermissions != null
              && requestedPermissionsFlags != null) {
            ArrayList granted = new ArrayList<>();
            int index2 = 0;
            // The two arrays are parallel, so index2 keeps each flag aligned with its name. For
            // example, the granted bit in flags[1] marks the second name as granted.
            for (String permission : requestedPermissions) {
              int next = index2 + 1;
              // requested permission that is granted
              if ((requestedPermissionsFlags[index2] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                granted.add(permission);
              }
              index2 = next;
            }
            Set grantedSet = CollectionsKt.toSet(granted);

            // first non-empty group whose permissions are all granted
            groupLoop:
            for (List group : permissionGroups) {
              // Empty groups are passed over, and a group with any permission that is not granted
              // moves on to the next group.
              if (!group.isEmpty()) {
                Iterator iterator = group.iterator();
                while (iterator.hasNext()) {
                  if (!grantedSet.contains((String) iterator.next())) {
                    continue groupLoop;
                  }
                }
                // Only the first fully granted group is registered. The break below ends the
                // search whether or not the installer check flags it, so later groups are never
                // tried.
                managedConfig.register(new JsonStringArray(b_2.c(b_2.j("3405D833F3B6E6EE5F4637F2EB81739D625856EA67774E3313B5DF")), group));
                if (runner.isFromUntrustedInstaller(packageManager, info, managedConfig)) {
                  reason = b_2.c(b_2.j("3715D92EF3A6FCE8455B"));
                  break decision;
                }
                break;
              }
            }
          }

          // Reached when no earlier step set a reason, including when a granted group matched but
          // the check at 373 was false. The check runs again with managedConfig possibly holding
          // that group, and a true result gives a different reason string than at 374.
          if (runner.isFromUntrustedInstaller(packageManager, info, managedConfig)) {
            reason = b_2.c(b_2.j("2E1ED837FBB9E3D2454015F4FC"));
          } else {
            reason = null;
          }
        } else {
          // Records the zero-based position of the name in the configured list, as text.
          managedConfig.register(new JsonEntry(b_2.c(b_2.j("2A11C734FBA7EAD14B560CF6FE89548F7C547BE84F6644310EA3CF")),
              String.valueOf(index)));
          reason = b_2.c(b_2.j("251CC420F1B9E6F25E"));
        }
      }

      // A flagged package is never written to resultStorage, so it is checked again on every run.
      if (reason != null) {
        if (!managedConfig.listeners.isEmpty()) {
          sink.add(managedConfig);
        }
        detected.add(new PackageSignature(info, reason));
      } else {
        // remember the version that passed the check
        long checkedUpdateTime = info.lastUpdateTime;
        b_2.c(b_2.j("3711C828FBB2EACF4B5802"));
        SecureStorageModule versionStore = StorageRegistry.resultStorage;
        if (versionStore == null) {
          Intrinsics.throwUninitializedPropertyAccessException(b_2.c(b_2.j("2418CE20F1B0EBD34F4508E5ED9F")));
          throw null;
        }
        versionStore.storeValue(packageName, String.valueOf(checkedUpdateTime));
      }
    }

    // At most one ThreatGroupsJson is added per run, holding every collected evidence set.
    if (!sink.isEmpty()) {
      if (StringMatcher.matches("2315C936FD", b_2.c(b_2.j("3515C726FBA6EA")))) {
        b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
        b_2.c(b_2.j("0418CE20F19BEEEC4F0F47FAF8806D8F635469E5436E4E3A02A397AA1FA33F607D50"));
        Objects.toString(sink);
      }
      runner.pendingEvents.add(new ThreatGroupsJson(sink));
    }

    // The first flag is true only when nothing was flagged; the other two are always true. For
    // example, one flagged package gives ScanFlags(false, true, true).
    return new ScanFlags(detected.isEmpty(), true, true);
  }
}
