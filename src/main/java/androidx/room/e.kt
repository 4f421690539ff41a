/*
 * Bundles many deferred calls into one Runnable: the three untyped fields hold a call's inputs,
 * and opcode picks which call run() makes and how it casts those fields. The secondary
 * constructors only reorder their parameters into the primary fields. Most branches hand the
 * fields straight to a method on another class. A few do their work here: one-time setup of three
 * SecureStorageModule stores followed by installer checks, a version-based choice of source, and
 * hand-offs between threads through a latch or a condition. The only state shared between
 * instances is StorageRegistry, which opcode 1 fills at most once per process.
 */
package androidx.room

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import android.webkit.ValueCallback

import app.core.TypeBridge

import base.VersionSource

import callbacks.Consumer
import callbacks.Producer

import storage.StorageRegistry

import com.zallador.talsec_security.security.runner.TalsecSecurity
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.h1_2
import com.facebook.imagepipeline.producers.o_2
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.r_2
import com.facebook.react.v_2
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Ac
import com.inmobi.media.C9
import com.inmobi.media.D7
import com.inmobi.media.Kb
import com.inmobi.media.N1
import com.inmobi.media.Nb
import com.inmobi.media.S5
import com.inmobi.media.S9
import com.inmobi.media.T1
import com.inmobi.media.eb_2
import com.inmobi.media.i5_2
import com.inmobi.media.jb_2
import com.inmobi.media.w0_2
import com.inmobi.media.x7_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.util.ImageLoader

import app.install.PublicKeyConfig

import expo.modules.updates.launcher.NoDatabaseLauncher

import holders.SourceHolder

import app.integrity.CacheKeyBuilder
import app.integrity.InstallerCheckRunner
import app.integrity.SecureStorageModule

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

import org.json.JSONObject

import sources.DefaultSource
import sources.PrimarySource
import sources.SecondarySource

import version.Version
import version.VersionResult

/** Runs one of several small tasks, chosen by [opcode], on the three captured objects. */
class e(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val value: Any?,
    @JvmField val opcode: Int
) : Runnable {
    /**
     * Resolves to the constructor below, because kind is not an Int and cannot match the primary
     * one. The chain ends with argument = key, value = kind and opcode = the Int parameter. For
     * example, e(t, k, "x", 6) stores "x" in argument and k in value, and run() takes branch 6.
     */
    constructor(target: Any?, kind: Enum<*>, key: String, ordinal: Int) : this(target, key, ordinal, kind)

    /**
     * Swaps the Int into the last position so the primary constructor receives it as opcode, and
     * value lands in the value field.
     */
    constructor(target: Any?, key: String, ordinal: Int, value: Any?) : this(target, key, value, ordinal)

    /**
     * Runs for opcode 1 only. Each cast throws ClassCastException if the instance was built with
     * other types, and this happens before any store is created.
     */
    private fun initializeChecks() {
        val runner = target as TalsecSecurity
        val context = argument as Context
        val config = value as PublicKeyConfig
        // The three shared stores are built once per process.
        synchronized(StorageRegistry.lock) {
            // The flag is read and set under the same lock, so concurrent runs build the three
            // stores only once. If a SecureStorageModule constructor throws, the flag stays false and
            // the next run tries again.
            if (!StorageRegistry.initialized) {
                // Each store gets the context, a name and an array of 32 entries. Every name and
                // entry is the result of b_2.j followed by b_2.c on a literal.
                StorageRegistry.cacheKeyStorage = SecureStorageModule(
                    context,
                    b_2.c(b_2.j("1D31DF0CF99FF5EA6F7E")),
                    arrayOf(
                        b_2.c(b_2.j("3500DF72")),
                        b_2.c(b_2.j("1500DF72")),
                        b_2.c(b_2.j("3520DF72")),
                        b_2.c(b_2.j("1520DF72")),
                        b_2.c(b_2.j("3500FF72")),
                        b_2.c(b_2.j("1500FF72")),
                        b_2.c(b_2.j("3520FF72")),
                        b_2.c(b_2.j("1520FF72")),
                        b_2.c(b_2.j("3500DF71")),
                        b_2.c(b_2.j("1500DF71")),
                        b_2.c(b_2.j("3520DF71")),
                        b_2.c(b_2.j("1520DF71")),
                        b_2.c(b_2.j("3500FF71")),
                        b_2.c(b_2.j("1500FF71")),
                        b_2.c(b_2.j("3520FF71")),
                        b_2.c(b_2.j("1520FF71")),
                        b_2.c(b_2.j("3500DF70")),
                        b_2.c(b_2.j("1500DF70")),
                        b_2.c(b_2.j("3520DF70")),
                        b_2.c(b_2.j("1520DF70")),
                        b_2.c(b_2.j("3500FF70")),
                        b_2.c(b_2.j("1500FF70")),
                        b_2.c(b_2.j("3520FF70")),
                        b_2.c(b_2.j("1520FF70")),
                        b_2.c(b_2.j("3500DF77")),
                        b_2.c(b_2.j("1500DF77")),
                        b_2.c(b_2.j("3520DF77")),
                        b_2.c(b_2.j("1520DF77")),
                        b_2.c(b_2.j("3500FF77")),
                        b_2.c(b_2.j("1500FF77")),
                        b_2.c(b_2.j("3520FF77")),
                        b_2.c(b_2.j("1520FF77")),
                    )
                )
                // Built the same way as the store above, with its own name and its own 32 entries.
                StorageRegistry.dataStorage = SecureStorageModule(
                    context,
                    b_2.c(b_2.j("1D37FF19D084E3E74477")),
                    arrayOf(
                        b_2.c(b_2.j("301CDF72")),
                        b_2.c(b_2.j("101CDF72")),
                        b_2.c(b_2.j("303CDF72")),
                        b_2.c(b_2.j("103CDF72")),
                        b_2.c(b_2.j("301CFF72")),
                        b_2.c(b_2.j("101CFF72")),
                        b_2.c(b_2.j("303CFF72")),
                        b_2.c(b_2.j("103CFF72")),
                        b_2.c(b_2.j("301CDF71")),
                        b_2.c(b_2.j("101CDF71")),
                        b_2.c(b_2.j("303CDF71")),
                        b_2.c(b_2.j("103CDF71")),
                        b_2.c(b_2.j("301CFF71")),
                        b_2.c(b_2.j("101CFF71")),
                        b_2.c(b_2.j("303CFF71")),
                        b_2.c(b_2.j("103CFF71")),
                        b_2.c(b_2.j("301CDF70")),
                        b_2.c(b_2.j("101CDF70")),
                        b_2.c(b_2.j("303CDF70")),
                        b_2.c(b_2.j("103CDF70")),
                        b_2.c(b_2.j("301CFF70")),
                        b_2.c(b_2.j("101CFF70")),
                        b_2.c(b_2.j("303CFF70")),
                        b_2.c(b_2.j("103CFF70")),
                        b_2.c(b_2.j("301CDF77")),
                        b_2.c(b_2.j("101CDF77")),
                        b_2.c(b_2.j("303CDF77")),
                        b_2.c(b_2.j("103CDF77")),
                        b_2.c(b_2.j("301CFF77")),
                        b_2.c(b_2.j("101CFF77")),
                        b_2.c(b_2.j("303CFF77")),
                        b_2.c(b_2.j("103CFF77")),
                    )
                )
                // The third store, built in the same pattern, completes the set that the
                // initialized flag covers.
                StorageRegistry.resultStorage = SecureStorageModule(
                    context,
                    b_2.c(b_2.j("163BDE2BC2BBE9D44E57")),
                    arrayOf(
                        b_2.c(b_2.j("2106D972")),
                        b_2.c(b_2.j("0106D972")),
                        b_2.c(b_2.j("2126D972")),
                        b_2.c(b_2.j("0126DF72")),
                        b_2.c(b_2.j("2106F972")),
                        b_2.c(b_2.j("0102FD72")),
                        b_2.c(b_2.j("2126F972")),
                        b_2.c(b_2.j("0126F972")),
                        b_2.c(b_2.j("2106D971")),
                        b_2.c(b_2.j("0106D971")),
                        b_2.c(b_2.j("2126D971")),
                        b_2.c(b_2.j("0126DF71")),
                        b_2.c(b_2.j("2106F971")),
                        b_2.c(b_2.j("0102FD71")),
                        b_2.c(b_2.j("2126F971")),
                        b_2.c(b_2.j("0126F971")),
                        b_2.c(b_2.j("2106D970")),
                        b_2.c(b_2.j("0106D970")),
                        b_2.c(b_2.j("2126D970")),
                        b_2.c(b_2.j("0126DF70")),
                        b_2.c(b_2.j("2106F970")),
                        b_2.c(b_2.j("0102FD70")),
                        b_2.c(b_2.j("2126F970")),
                        b_2.c(b_2.j("0126F970")),
                        b_2.c(b_2.j("2106D977")),
                        b_2.c(b_2.j("0106D977")),
                        b_2.c(b_2.j("2126D977")),
                        b_2.c(b_2.j("0126DF77")),
                        b_2.c(b_2.j("2106F977")),
                        b_2.c(b_2.j("0102FD77")),
                        b_2.c(b_2.j("2126F977")),
                        b_2.c(b_2.j("0126F977")),
                    )
                )
                // This is set only after all three stores are assigned, so a later caller never
                // sees the flag without all three stores.
                StorageRegistry.initialized = true
            }
        }
        // Rules are only built when the config lists at least one value.
        val rules: CacheKeyBuilder? =
            if (config.packageNames.isNullOrEmpty() &&
                config.apkHashes.isNullOrEmpty() &&
                config.permissionGroups.isNullOrEmpty() &&
                config.allowedInstallers.isNullOrEmpty()
            ) {
                // All four lists null or empty means there is nothing to match. No InstallerCheckRunner is
                // created then, but an existing one is still checked below.
                null
            } else {
                // Built only when at least one of the four lists has an entry, and it may still be
                // discarded below.
                CacheKeyBuilder(config)
            }
        // The check and the assignment that follow happen outside the StorageRegistry lock. They
        // rely only on the existing deferredCheck of runner.checker.
        val state = runner.checker
        // The first non-null rules win. A later config with values does not replace an existing
        // runner, and the CacheKeyBuilder just built is then dropped.
        if (state.deferredCheck == null && rules != null) {
            // The new runner takes its config and callback from the existing checker state, and
            // only its rules come from this run's config.
            state.deferredCheck = InstallerCheckRunner(state.config, state.callback, rules)
        }
        // Reads runner.checker again after the possible assignment, so the runner created just
        // above is the one that gets initialized.
        val currentState = runner.checker
        val ruleRunner = currentState.deferredCheck
        // Calls initialize on whichever runner is present, whether it was just created or left by
        // an earlier run. Nothing happens when no runner exists.
        ruleRunner?.initialize(context)
    }

    override fun run() {
        // Any opcode outside 0..27, negative values included, falls through to the else branch.
        when (opcode) {
            0 -> {
                // A wrong runtime type in any branch throws ClassCastException before the branch's
                // call is made.
                val database = target as QueryInterceptorDatabase
                database.d.a()
            }
            1 -> initializeChecks()
            2 -> com.applovin.impl.adview.a_2.m(
                target as com.applovin.impl.adview.a_2,
                argument as String,
                value as String,
            )
            // Fields are passed in field order: target, then argument, then value.
            3 -> com.applovin.impl.sdk.network.b_2.e(
                target as com.applovin.impl.sdk.network.b_2,
                argument as com.applovin.impl.sdk.network.d,
                value as AppLovinPostbackListener,
            )
            4 -> {
                val producer = target as o_2
                val consumer = argument as c_2
                val producerContext = value as h1_2
                // The call goes through the b field of producer rather than through producer
                // itself.
                producer.b.b(consumer, producerContext)
            }
            5 -> {
                val manager = target as v_2
                val listeners = argument as Array<r_2?>
                val context = value as ReactApplicationContext
                // The lifecycle state is read and k(true) is called under the manager's monitor,
                // so both see the same state. The monitor is released before the listeners below
                // run.
                synchronized(manager) {
                    if (manager.b == LifecycleState.RESUMED) {
                        manager.k(true)
                    }
                }
                // Null slots in the array are skipped. Each non-null listener receives the same
                // context, in array order.
                for (listener in listeners) {
                    listener?.onReactContextInitialized(context)
                }
            }
            6 -> {
                val listener = target as Consumer
                val resolver = argument as TypeBridge
                val version = value as Version
                // All three candidate sources and the fallback come from this one holder.
                val holder = resolver.third as SourceHolder
                // Inside V_1..V_2 only the primary source is tried before the default one;
                // other versions also try the secondary source.
                val source: VersionSource = if (version <= Version.V_2 && version >= Version.V_1) {
                    // The primary source wins whenever its value is non-empty, whatever the
                    // version.
                    val primary = holder.primary.getValue() as PrimarySource
                    // With an empty primary, a version in the inclusive range V_1..V_2 goes
                    // straight to the default, even when the secondary has a value.
                    if (primary.value.length > 0) primary else holder.fallback.getValue() as DefaultSource
                } else {
                    val primary = holder.primary.getValue() as PrimarySource
                    if (primary.value.length > 0) {
                        primary
                    } else {
                        val secondary = holder.secondary.getValue() as SecondarySource
                        // Outside the range, an empty primary with a non-empty secondary selects
                        // the secondary. Only when both are empty is the default used.
                        if (secondary.value.length > 0) secondary else holder.fallback.getValue() as DefaultSource
                    }
                }
                // Only the chosen source is resolved. The other three values below are passed
                // through unresolved.
                val resolved = source.resolve()
                val primaryValue = (holder.primary.getValue() as PrimarySource).value
                val defaultValue = (holder.fallback.getValue() as DefaultSource).value
                val secondaryValue = (holder.secondary.getValue() as SecondarySource).value
                // The result always carries all three raw values next to the resolved one, so a
                // listener can see which source was empty.
                listener.invoke(VersionResult(resolved, primaryValue, defaultValue, secondaryValue))
            }
            7 -> {
                val result = target as ObjectRef<Any?>
                val block = argument as Producer
                val latch = value as CountDownLatch
                // The result is stored before the countdown, so a thread that returns from await
                // on this latch sees the element already set. If invoke() throws, countDown is not
                // reached and the latch keeps its count.
                result.element = block.invoke()
                latch.countDown()
            }
            // Fields are passed in field order. The same holds for branches 9 through 12 below.
            8 -> Ac.a(target as AdConfig.WebAssetCacheConfig, argument as Ac, value as Context)
            9 -> C9.a(target as C9, argument as S5, value as JSONObject)
            10 -> Kb.a(target as w0_2, argument as Kb, value as InMobiAdRequestStatus)
            11 -> Nb.b(target as InMobiUnifiedIdInterface, argument as JSONObject, value as Error)
            12 -> T1.a(target as N1, argument as T1, value as Handler)
            // This branch and 27 pass argument before target, so the order of the call's
            // parameters does not follow the field order.
            13 -> eb_2.c(argument as String, target as Map<*, *>, value as jb_2)
            // Branches 14 through 16 also pass target, argument and value in field order.
            14 -> i5_2.a(target as i5_2, argument as S9, value as Context)
            15 -> w0_2.a(target as w0_2, argument as Producer, value as Consumer)
            16 -> x7_2.a(target as x7_2, argument as D7, value as ViewGroup)
            17 -> {
                val lock = target as ReentrantLock
                val done = argument as BooleanRef
                val condition = value as Condition
                lock.lock()
                try {
                    // The flag and the signal change together under the lock, so at most one
                    // signal is sent, however often this runs. A waiter that tests the flag under
                    // the same lock before it waits does not miss the wakeup, even if this runs
                    // first.
                    if (!done.element) {
                        done.element = true
                        condition.signal()
                    }
                } finally {
                    // The unlock sits in finally so the lock is released even if signal throws.
                    lock.unlock()
                }
            }
            // Here value goes before argument: the load error is passed second and the String
            // third.
            18 -> LoadOperationState.b(
                target as LoadOperationState,
                value as UnityAds.UnityAdsLoadError,
                argument as String,
            )
            // Same swap as branch 18: value is the second parameter and argument the third.
            19 -> SdkProperties.a(
                target as IUnityAdsInitializationListener,
                value as UnityAds.UnityAdsInitializationError,
                argument as String,
            )
            20 -> WebView.a(target as WebView, argument as String, value as ValueCallback<*>)
            21 -> AssetDownloader.a(
                target as AssetDownloader,
                argument as DownloadRequest,
                value as AssetDownloadListener,
            )
            // Branches 22 and 23 call different methods of the same class with the same loader.
            // Branch 22 carries a response in value, while branch 23 carries a Throwable in
            // argument and the placement in value.
            22 -> `DefaultAdLoader$fetchAdMetadata$1`.a(
                target as DefaultAdLoader,
                argument as Placement,
                value as Response<*>,
            )
            23 -> `DefaultAdLoader$fetchAdMetadata$1`.b(
                target as DefaultAdLoader,
                argument as Throwable,
                value as Placement,
            )
            24 -> `MraidJsLoader$downloadJs$1$2`.a(
                target as AssetDownloadListener.DownloadError,
                argument as DownloadRequest,
                value as File,
            )
            // All three fields must be File instances and are passed in field order.
            25 -> `MraidJsLoader$downloadJs$1$2`.b(target as File, argument as File, value as File)
            // Both argument and value must be Strings, passed after the sender.
            26 -> TpatSender.a(target as TpatSender, argument as String, value as String)
            27 -> ImageLoader.a(argument as String, target as ImageLoader, value as Consumer)
            else -> NoDatabaseLauncher.a(
                target as NoDatabaseLauncher,
                argument as Context,
                value as Exception,
            )
        }
    }
}
