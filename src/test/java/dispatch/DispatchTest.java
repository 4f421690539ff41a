/*
 * Checks that the dispatch runnables and listeners forward each opcode to the right member. Each
 * case clears the standin Calls log, runs one runnable, and requires exactly one recorded call
 * with the expected member name and arguments. routes walks the opcodes from 0 through the member
 * count, and a last round with opcode 99 must fall to the final member. Tables pair an opcode and
 * constructor values with the member expected. The last tests cover gesture and cutout insets,
 * light status bar appearance and exported receiver registration.
 */
package dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.*;
import android.graphics.Insets;
import android.media.MediaPlayer;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.test.core.app.ApplicationProvider;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.*;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.*;
import com.inmobi.sdk.SdkInitializationListener;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.unity3d.ads.*;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.*;
import com.vungle.ads.internal.downloader.*;
import com.vungle.ads.internal.load.*;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.*;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.*;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.function.IntFunction;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
  private final Context ctx = ApplicationProvider.getApplicationContext();

  private static void expect(Runnable r, String name, Object... args) {
    Calls.LOG.clear();
    r.run();
    // The log must hold exactly this one call; an extra call, a missing call or different
    // arguments fails the comparison.
    assertEquals(List.of(new Calls.Call(name, args)).toString(), Calls.LOG.toString());
  }

  /** Opcode i reaches the i-th member of names, an unknown one the last. */
  private static void routes(IntFunction<Runnable> make, String names, Object... args) {
    String[] members = names.split(" ");
    // With names "a b c", opcodes 0, 1 and 2 expect a, b and c. The extra round passes 99, and
    // Math.min picks c.
    for (int op = 0; op <= members.length; op++) {
      expect(make.apply(op == members.length ? 99 : op), members[Math.min(op, members.length - 1)], args);
    }
  }

  @Test
  public void inMobiRunnablesRouteEachOpcode() {
    var p5 = new p5_2();
    routes(op -> new ActionRunnable(p5, "k", op), "p5_2.b p5_2.a p5_2.c", p5, "k");
    routes(op -> new FlagActionRunnable(p5, true, "n", op), "p5_2.a p5_2.b", p5, true, "n");
    routes(op -> new TargetActionRunnable(p5, op), "p5_2.a p5_2.c p5_2.b", p5);
    var v1 = new v1_2();
    var info = new AdMetaInfo();
    routes(op -> new AdMetaRunnable(v1, info, op), "v1_2.z v1_2.y", v1, info);
    var g0 = new g0_2();
    var xb = new xb_2();
    // Opcode 0 on a g0_2 target is recorded under f0_2.a, so the recorded name is the member
    // reached, not the target's class.
    expect(new ByteActionRunnable(g0, (byte) 7, 0), "f0_2.a", g0, (byte) 7);
    expect(new ByteActionRunnable(xb, (byte) 7, 1), "xb_2.a", xb, (byte) 7);
    var c9 = new C9();
    routes(op -> new DeviceActionRunnable(c9, op), "C9.b C9.a", c9);
    var f8 = new f8_2(ctx);
    routes(op -> new VideoViewRunnable(f8, op), "f8_2.a f8_2.b", f8);
    var j5 = new J5();
    routes(op -> new J5ActionRunnable(j5, op), "J5.a J5.b", j5);
    var kb = new Kb();
    var map = new HashMap<>();
    var status = new InMobiAdRequestStatus();
    routes(op -> new KbActionRunnable(kb, op), "Kb.b Kb.a Kb.c", kb);
    routes(op -> new KbMapRunnable(kb, map, op), "Kb.a Kb.b", kb, map);
    routes(op -> new KbStatusRunnable(kb, status, op), "Kb.b Kb.a", kb, status);
    var m6 = new M6();
    routes(op -> new M6ActionRunnable(m6, op), "M6.b M6.e M6.d M6.a", m6);
    // The opcode comes first in this constructor, yet the call is recorded with the map before
    // "k".
    routes(op -> new MapActionRunnable(op, "k", map), "D5.a M6.a", map, "k");
    var a4 = new A4();
    var d1 = new D1();
    // All four constructor values are recorded in constructor order, whichever member the opcode
    // picks.
    routes(op -> new NamedFlagRunnable(a4, "n", true, d1, op), "Y1.a Y1.b", a4, "n", true, d1);
    functions.Action action = () -> null;
    routes(op -> new PActionRunnable(action, op), "P.b P.a", action);
    var w0 = new w0_2();
    var s9 = new S9();
    routes(op -> new SourceActionRunnable(w0, s9, op), "w0_2.b w0_2.c", w0, s9);
    var q1 = new q1_2();
    routes(op -> new StateActionRunnable(q1, op), "q1_2.c q1_2.e q1_2.d q1_2.f q1_2.g", q1);
    var ref = new WeakReference<>(new Object());
    routes(op -> new WeakActionRunnable(w0, ref, op), "u0_2.b u0_2.a", w0, ref);
    routes(op -> new WeakRefRunnable(op, ref), "x7_2.b x7_2.a", ref);
    var y5 = new y5_2();
    routes(op -> new Y5ActionRunnable(y5, op), "y5_2.c y5_2.b y5_2.a", y5);
  }

  @Test
  public void multiActionRunnableRoutesAdOpcodes() {
    // Each row holds the opcode, the target, the argument and the expected member; the target and
    // argument are recorded in that order.
    Object[][] table = {
      {0, new w0_2(), new qb_2(), "w0_2.a"},
      {1, new L7(), new O7(), "x8_2.a"},
      {2, new y5_2(), new J1(), "y5_2.a"},
      {3, new SdkInitializationListener() { }, "msg", "InMobiSdk.c"},
      {7, new BiddingBaseManager(), "token", "BiddingBaseManager.b"},
      {8, new BiddingBaseManager(), new BiddingSignals(), "BiddingBaseManager.c"},
      {9, new ShowOperationState(), new UnityAds.UnityAdsShowCompletionState(), "ShowOperationState.a"},
      {10, new ShowOperationState(), "msg", "ShowOperationState.b"},
      {11, 42, "msg", "Store.a"},
      {12, new BannerAdImpl(), new VungleError(), "BannerAdImpl$adPlayCallback$1.e"},
      {13, new VungleInitializer(), new VungleError(), "VungleInitializer.a"},
      {14, new BaseAdLoader(), new DownloadRequest(), "BaseAdLoader$assetDownloadListener$1.b"},
      {15, new TpatSender(), "url", "TpatSender.b"},
      {16, new FilePreferences(), new HashMap<>(), "FilePreferences.a"},
      {17, new AndroidPlatform(), new androidx.core.util.Consumer() { }, "AndroidPlatform.b"},
      {18, new UnclosedAdDetector(), "ad", "UnclosedAdDetector.b"},
      {19, new VungleWebClient(), new android.webkit.WebView(ctx), "VungleWebClient.b"},
      {20, ctx, new ActivityManager(), "ActivityManager.a"},
    };
    for (Object[] row : table) {
      expect(new MultiActionRunnable((Integer) row[0], row[1], row[2]), (String) row[3], row[1], row[2]);
    }
  }

  @Test
  public void roomRunnableAdOpcodesReachTheirMembersInCallOrder() {
    var f = new File("a");
    var placement = new Placement();
    var request = new DownloadRequest();
    callbacks.Consumer consumer = v -> { };
    // The optional sixth column gives the order in which the three slots are recorded.
    Object[][] table = { // opcode, target, argument, value, member[, the slots in call order]
      {2, new com.applovin.impl.adview.a_2(), "x", "y", "a_2.m"},
      {3, new com.applovin.impl.sdk.network.b_2(), new com.applovin.impl.sdk.network.d(), new AppLovinPostbackListener() { }, "b_2.e"},
      {8, new AdConfig.WebAssetCacheConfig(), new Ac(), ctx, "Ac.a"},
      {9, new C9(), new S5(), new JSONObject(), "C9.a"},
      {10, new w0_2(), new Kb(), new InMobiAdRequestStatus(), "Kb.a"},
      {11, new InMobiUnifiedIdInterface() { }, new JSONObject(), new Error(), "Nb.b"},
      {12, new N1(), new T1(), new Handler(Looper.getMainLooper()), "T1.a"},
      {13, new HashMap<>(), "url", new jb_2(), "eb_2.c", "102"},
      {14, new i5_2(), new S9(), ctx, "i5_2.a"},
      {15, new w0_2(), (callbacks.Producer) () -> null, consumer, "w0_2.a"},
      {16, new x7_2(), new D7(), new FrameLayout(ctx), "x7_2.a"},
      {18, new LoadOperationState(), "msg", new UnityAds.UnityAdsLoadError(), "LoadOperationState.b", "021"},
      {19, new IUnityAdsInitializationListener() { }, "msg", new UnityAds.UnityAdsInitializationError(), "SdkProperties.a", "021"},
      {20, new com.unity3d.services.core.webview.WebView(), "js", (android.webkit.ValueCallback<String>) v -> { }, "WebView.a"},
      {21, new AssetDownloader(), request, new AssetDownloadListener() { }, "AssetDownloader.a"},
      {22, new DefaultAdLoader(), placement, new Response<String>(), "DefaultAdLoader$fetchAdMetadata$1.a"},
      {23, new DefaultAdLoader(), new Throwable(), placement, "DefaultAdLoader$fetchAdMetadata$1.b"},
      {24, new AssetDownloadListener.DownloadError(), request, f, "MraidJsLoader$downloadJs$1$2.a"},
      {25, f, new File("b"), new File("c"), "MraidJsLoader$downloadJs$1$2.b"},
      {26, new TpatSender(), "url", "msg", "TpatSender.a"},
      {27, new ImageLoader(), "url", consumer, "ImageLoader.a", "102"},
    };
    for (Object[] row : table) {
      // Each digit minus '/' gives a row index: '0' is 48 and '/' is 47, so '0' maps to row 1. The
      // default "012" records target, argument and value as given, "102" puts the argument first,
      // and "021" swaps the last two.
      String order = row.length > 5 ? (String) row[5] : "012";
      // This runnable takes its three values first and the opcode last.
      expect(new androidx.room.e(row[1], row[2], row[3], (Integer) row[0]), (String) row[4],
          row[order.charAt(0) - '/'], row[order.charAt(1) - '/'], row[order.charAt(2) - '/']);
    }
  }

  @Test
  public void viewListenersRouteToTheirViews() {
    var player = new MediaPlayer();
    var f8 = new f8_2(ctx);
    var m6 = new m6_2(ctx);
    // Both listeners pass the player and the new size through unchanged, to f8_2.c or m6_2.a by
    // opcode.
    expect(() -> new VideoSizeListener(f8, 0).onVideoSizeChanged(player, 6, 4), "f8_2.c", f8, player, 6, 4);
    expect(() -> new VideoSizeListener(m6, 1).onVideoSizeChanged(player, 6, 4), "m6_2.a", m6, player, 6, 4);
    var animator = ValueAnimator.ofFloat(0f, 1f);
    var c7 = new c7_2();
    var view = new View(ctx);
    // Opcode 0 reaches F0.b and opcode 1 reaches F0.a, each recorded as c7, view and animator.
    // Opcode 2 calls the delegate listener, which records no arguments.
    expect(() -> new ViewAnimationUpdateListener(view, 0, c7).onAnimationUpdate(animator), "F0.b", c7, view, animator);
    expect(() -> new ViewAnimationUpdateListener(view, 1, c7).onAnimationUpdate(animator), "F0.a", c7, view, animator);
    ViewPropertyAnimatorUpdateListener delegate = () -> Calls.record("delegate.a");
    expect(() -> new ViewAnimationUpdateListener(view, 2, delegate).onAnimationUpdate(animator), "delegate.a");
    var w = new W();
    var m9 = new M9();
    var activity = new Activity();
    // Opcodes 0 and 1 both reach W.a with every constructor value. The second case passes a view
    // instead of an activity.
    expect(new ViewKeyEventRunnable(w, activity, 5L, true, m9, 0), "W.a", w, activity, 5L, true, m9);
    expect(new ViewKeyEventRunnable(w, view, 5L, false, m9, 1), "W.a", w, view, 5L, false, m9);
  }

  @Test
  public void insetsCompatReadsGestureAndCutoutInsetsAndSetsOnlyLightStatusBars() {
    // Gesture and cutout insets are set separately so each getter can be checked against its own
    // value.
    var insets = new WindowInsets.Builder()
        .setInsets(WindowInsets.Type.systemGestures(), Insets.of(1, 2, 3, 4))
        .setInsets(WindowInsets.Type.displayCutout(), Insets.of(0, 9, 0, 0)).build();
    assertEquals(Insets.of(1, 2, 3, 4), InsetsCompat.getSystemGestureInsets(insets));
    assertEquals(Insets.of(0, 9, 0, 0), InsetsCompat.getDisplayCutoutInsets(insets));
    var controller = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getInsetsController();
    // Passing the light-status-bar flag together with bit 16 leaves only the light-status-bar bit
    // in the appearance.
    InsetsCompat.setLightStatusBars(controller, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS | 16);
    assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, controller.getSystemBarsAppearance());
  }

  @Test
  public void registerReceiverCompatRegistersAnExportedReceiver() {
    android.app.Application app = ApplicationProvider.getApplicationContext();
    var receiver = new BroadcastReceiver() {
      public void onReceive(Context c, Intent i) { }
    };
    WindowCompatUtils.registerReceiverCompat(app, receiver, new IntentFilter("test.ACTION"));
    // The app has no other receivers here, so the first registration is the one just made.
    var registered = shadowOf(app).getRegisteredReceivers().get(0);
    assertSame(receiver, registered.broadcastReceiver);
    // The registration must carry RECEIVER_EXPORTED in its flags.
    assertEquals(Context.RECEIVER_EXPORTED, registered.flags);
  }
}
