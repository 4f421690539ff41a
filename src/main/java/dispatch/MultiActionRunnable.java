/*
 * Packs thirty dispatch paths into one Runnable. The constructor stores an opcode and two untyped
 * operands, and run casts both to the types that opcode's static helper expects and then calls it.
 * Opcodes 0 to 28 each have their own case, and any other value reaches the ErrorRecoveryHandler
 * default. Two cases do their work inline: opcode 4 connects an install referrer client through
 * reflection, and opcode 6 sets the status bar appearance of an activity from a style string.
 */
package dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.core.view.WindowInsetsControllerCompat;

import com.facebook.react.v_2;
import com.inmobi.media.J1;
import com.inmobi.media.L7;
import com.inmobi.media.O7;
import com.inmobi.media.qb_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.x8_2;
import com.inmobi.media.y5_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;

import devmenu.DevMenuHost;

import devtools.DevToolsCallback;

import expo.modules.ReactActivityDelegateWrapper;
import expo.modules.adapters.react.apploader.RNHeadlessAppLoader;
import expo.modules.devmenu.devtools.DevMenuDevToolsDelegate;
import expo.modules.kotlin.activityaware.AppCompatActivityAwareHelper;
import expo.modules.kotlin.activityaware.OnActivityAvailableListener;
import expo.modules.splashscreen.SplashScreenViewController;
import expo.modules.updates.EnabledUpdatesController;
import expo.modules.updates.IUpdatesController;
import expo.modules.updates.errorrecovery.ErrorRecoveryHandler;
import expo.modules.updates.errorrecovery.ErrorRecoveryHandler$tryRelaunchFromCache$1;

import functions.Action;
import functions.Callback;

import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Proxy;

import referrer.InstallReferrerConnector;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionRunnable implements Runnable {
    /**
     * Selects the branch in run. It must agree with the operand types the caller stored, because
     * nothing checks them before the casts.
     */
    public final int opcode;
    /**
     * Usually the receiver of the chosen call. For opcode 11 it is an Integer, for 20 a Context
     * and for 3 a SdkInitializationListener.
     */
    public final Object first;
    /**
     * Its type also varies by opcode: a String in several cases, a Context for 4 and an Exception
     * for the default.
     */
    public final Object second;

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object second = this.second;
        Object first = this.first;
        // A wrong pairing of opcode and operands fails at the cast with ClassCastException when
        // run executes, not at construction.
        switch (opcode) {
            case 0:
                w0_2.a((w0_2) first, (qb_2) second);
                return;
            case 1:
                x8_2.a((L7) first, (O7) second);
                return;
            case 2:
                y5_2.a((y5_2) first, (J1) second);
                return;
            case 3:
                InMobiSdk.c((SdkInitializationListener) first, (String) second);
                return;
            case 4:
                InstallReferrerConnector client = (InstallReferrerConnector) first;
                Context context = (Context) second;
                // getClass dereferences the client, so a null client throws NullPointerException
                // here, outside the try block that follows.
                client.getClass();
                try {
                    // The client class comes from a static Class field and is used through
                    // reflection. newBuilder is static, so invoke gets a null receiver and the
                    // context as its only argument.
                    Class clientClass = InstallReferrerConnector.referrerClientClass;
                    Object builder = clientClass.getMethod("newBuilder", Context.class).invoke((Object) null, context);
                    // The built client is stored on the connector because startConnection below is
                    // invoked on that stored instance.
                    client.referrerClient = builder.getClass().getMethod("build").invoke(builder);
                    Class listenerClass = InstallReferrerConnector.stateListenerClass;
                    // A dynamic proxy implements the listener interface at run time and routes
                    // every listener method to the handler built around this client.
                    client.stateListener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new com.facebook.ads.internal.dynamicloading.g(client));
                    // startConnection is looked up with the listener interface as its parameter
                    // type and invoked on the stored client with the stored proxy, so both fields
                    // must be set first.
                    clientClass.getMethod("startConnection", listenerClass).invoke(client.referrerClient, client.stateListener);
                } catch (Exception e) {
                    PrintStream err = System.err;
                    err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.getMessage());
                    e.printStackTrace(err);
                }
                return;
            case 5:
                SharedTransitionManager.b((SharedTransitionManager) first, (ViewParent) second);
                return;
            case 6:
                Activity activity = (Activity) first;
                String style = (String) second;
                // A null style throws here, naming $style, before any window is touched.
                Intrinsics.checkNotNullParameter(style, "$style");
                View decorView = activity.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                Window window = activity.getWindow();
                WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
                // Only the exact string "dark" passes true; "Dark", "light", an empty string or
                // any other value passes false.
                windowInsetsControllerCompat.c(Intrinsics.areEqual(style, "dark"));
                return;
            case 7:
                BiddingBaseManager.b((BiddingBaseManager) first, (String) second);
                return;
            case 8:
                BiddingBaseManager.c((BiddingBaseManager) first, (BiddingSignals) second);
                return;
            case 9:
                ShowOperationState.a((ShowOperationState) first, (UnityAds.UnityAdsShowCompletionState) second);
                return;
            case 10:
                ShowOperationState.b((ShowOperationState) first, (String) second);
                return;
            case 11:
                // Here the first operand is an Integer rather than a receiver object, and it is
                // passed to Store.a along with the string.
                Store.a((Integer) first, (String) second);
                return;
            case 12:
                BannerAdImpl$adPlayCallback$1.e((BannerAdImpl) first, (VungleError) second);
                return;
            case 13:
                VungleInitializer.a((VungleInitializer) first, (VungleError) second);
                return;
            case 14:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) first, (DownloadRequest) second);
                return;
            case 15:
                TpatSender.b((TpatSender) first, (String) second);
                return;
            case 16:
                FilePreferences.a((FilePreferences) first, (Serializable) second);
                return;
            case 17:
                AndroidPlatform.b((AndroidPlatform) first, (Consumer) second);
                return;
            case 18:
                UnclosedAdDetector.b((UnclosedAdDetector) first, (String) second);
                return;
            case 19:
                VungleWebClient.b((VungleWebClient) first, (WebView) second);
                return;
            case 20:
                // The operand order is reversed for this case: the Context comes first and the
                // ActivityManager second.
                ActivityManager.a((Context) first, (ActivityManager) second);
                return;
            case 21:
                ReactActivityDelegateWrapper.c((ReactActivityDelegateWrapper) first, (String) second);
                return;
            case 22:
                // The first operand is cast to v_2, not to the loader class, and is passed with
                // the string to RNHeadlessAppLoader.a.
                RNHeadlessAppLoader.a((v_2) first, (String) second);
                return;
            case 23:
                DevMenuDevToolsDelegate.b((DevMenuHost) first, (DevToolsCallback) second);
                return;
            case 24:
                AppCompatActivityAwareHelper.b((OnActivityAvailableListener) first, (AppCompatActivity) second);
                return;
            case 25:
                AppCompatActivityAwareHelper.a((AppCompatActivityAwareHelper) first, (AppCompatActivity) second);
                return;
            case 26:
                SplashScreenViewController.c((SplashScreenViewController) first, (Callback) second);
                return;
            case 27:
                SplashScreenViewController.a((SplashScreenViewController) first, (Action) second);
                return;
            case 28:
                EnabledUpdatesController.b((EnabledUpdatesController) first, (IUpdatesController.ModuleCallback) second);
                return;
            // Every opcode from 29 up, and every negative one, comes here and casts second to
            // Exception.
            default:
                ErrorRecoveryHandler$tryRelaunchFromCache$1.b((ErrorRecoveryHandler) first, (Exception) second);
                return;
        }
    }

    /**
     * The opcode comes first, then the two operands in the order run passes them to each helper.
     */
    public MultiActionRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
