/*
 * Exercises DispatchRunnable, which takes a target and an integer kind and performs a different
 * action for each kind on run. The kinds cover recreating a media view's API, draining worker and
 * item queues, unscheduling and invalidating drawables, and stopping or rescheduling an idle
 * animation. They also cover toggling debug state, dispatching event frames, settling a bottom
 * sheet, showing the keyboard and logging an install-referrer disconnect. Each test sets up target
 * state, runs one kind and checks side effects through a shared list, a global call log or
 * Robolectric shadows.
 */
package com.facebook.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.customview.widget.ViewDragHelper;
import androidx.test.core.app.ApplicationProvider;
import animation.ScheduledState;
import backend.ScheduledDrawable;
import com.facebook.ads.internal.dynamicloading.InstallReferrerListener;
import com.facebook.react.devsupport.*;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.uimanager.events.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import controller.ItemController;
import deferred.ItemQueue;
import drawables.*;
import executor.WorkerQueue;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import sheet.SettleTracker;
import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
  private final Context ctx = ApplicationProvider.getApplicationContext();
  private final List<Object> seen = new ArrayList<>();

  /**
   * Runs one dispatch on the calling thread, so its effects are visible as soon as it returns.
   */
  private static void run(Object target, int kind) {
    new DispatchRunnable(target, kind).run();
  }

  @Test
  public void kind0RecreatesTheMediaViewApi() {
    var view = new MediaView(ctx);
    // The call log is static, so it is cleared after construction to keep only the calls made by
    // the dispatch.
    Calls.LOG.clear();
    view.addView(new View(ctx));
    run(view, 0);
    assertEquals(0, view.getChildCount());
    // Kind 0 removes the existing children, then makes a loader for the context, creates a new
    // media view API, attaches it and initializes it with the constructor params and the view, in
    // that order.
    assertEquals("[DynamicLoaderFactory.makeLoader[" + ctx + "], DynamicLoaderFactory.createMediaViewApi[], MediaView.attachAdComponentViewApi["
        + view.mMediaViewApi + "], MediaViewApi.initialize[" + view.mConstructorParams + ", " + view + "]]", Calls.LOG.toString());
  }

  @Test
  public void imagePipelineKinds1To5And13() {
    // The executor runs work inline, so the whole drain happens inside run.
    var queue = new WorkerQueue("q", 1, Runnable::run);
    queue.workQueue.addAll(List.of(() -> seen.add("a"), () -> { throw new IllegalStateException(); }, () -> seen.add("c")));
    queue.activeWorkers.set(1);
    // The failing middle task does not stop the drain: "c" still runs, the exception is rethrown,
    // and the active worker count set to 1 drops back to 0.
    assertThrows(IllegalStateException.class, new DispatchRunnable(queue)::run);
    assertEquals(0, queue.activeWorkers.get());

    var items = new ItemQueue();
    ItemController late = () -> seen.add("late");
    // This item queues another item while it runs; only the items present when the drain starts
    // are processed, so late stays pending.
    items.pending.add((ItemController) () -> { seen.add("b"); items.pending.add(late); });
    run(items, 2);
    assertEquals(List.of(late), items.pending);
    var callback = new Drawable.Callback() {
      public void invalidateDrawable(Drawable d) { seen.add("invalidate"); }
      public void scheduleDrawable(Drawable d, Runnable r, long when) { }
      public void unscheduleDrawable(Drawable d, Runnable r) { seen.add(r); }
    };
    var animated = new AnimatedDrawable();
    animated.frameTask = () -> { };
    animated.setCallback(callback);
    // Kind 4 unschedules the drawable's frame task and then invalidates the drawable.
    run(animated, 4);
    var drawable = new CallbackDrawable();
    drawable.setCallback(callback);
    var task = new DispatchRunnable(drawable, 5);
    // Kind 5 unschedules this very runnable, which the callback records, and then invalidates.
    task.run();
    run((tasks.ScheduledTask) () -> seen.add("task"), 13);
    assertEquals(List.of("a", "c", "b", animated.frameTask, "invalidate", task, "invalidate", "task"), seen);
  }

  @Test
  public void kind3StopsClearsOrReschedulesByInactivity() {
    var executor = Executors.newSingleThreadScheduledExecutor();
    var drawable = new ScheduledDrawable();
    // The clock always reads 5000, so idle time is 5000 minus lastActiveTime: 2500 here and 2000
    // after the later change.
    var state = new ScheduledState(() -> 5000L, executor, drawable);
    state.lastActiveTime = 2500;
    drawable.stopOnInactive = true;
    drawable.stopCallback = () -> seen.add("stop");
    drawable.cachedFrames.add("frame");
    // At 2500 ms idle with stopOnInactive set, the stop callback runs and the cached frames are
    // kept; with the flag cleared, the same idle time clears the frames instead.
    run(state, 3);
    seen.addAll(drawable.cachedFrames);
    assertEquals(List.of("stop", "frame"), seen);
    drawable.stopOnInactive = false;
    run(state, 3);
    assertTrue(drawable.cachedFrames.isEmpty());
    state.lastActiveTime = 3000;
    // At 2000 ms idle nothing is stopped, but a recheck is scheduled, as checkScheduled shows.
    run(state, 3);
    assertTrue(state.checkScheduled);
    // Shutdown keeps the scheduled recheck from outliving the test.
    executor.shutdownNow();
  }

  @Test
  public void bridgeKinds6To12AndOthers() {
    var debug = new DebugState();
    debug.enabled = true;
    run(debug, 6);
    assertFalse(debug.enabled);
    var action = new CancellableAction(() -> seen.add("performed"));
    // Kind 7 performs the action only while it is not cancelled, so the second run adds nothing.
    run(action, 7);
    action.cancelled = true;
    run(action, 7);
    assertEquals(List.of("performed"), seen);
    assertThrows(NullPointerException.class, () -> run(new DevSettingsModule(), 8));
    Calls.LOG.clear();
    // Kinds 10 and 12 both dispatch the frame callback, each with its own id.
    run(new EventFrameCallback(1), 10);
    run(new EventFrameCallback(2), 12);
    assertEquals("[EventFrameCallback.dispatch[1], EventFrameCallback.dispatch[2]]", Calls.LOG.toString());
    var controller = new EventDispatchController();
    run(controller, 11);
    assertTrue(controller.frameCallback.stopRequested);
    ShadowLog.clear();
    run(new InstallReferrerListener() { }, 16);
    assertEquals("InstallReferrerService disconnected", ShadowLog.getLogsForTag("RNInstallReferrerClient").get(0).msg);
  }

  @Test
  public void kind14CommitsOrKeepsSettlingTheSheetAndKind15ShowsTheKeyboard() {
    var behavior = new BottomSheetBehavior();
    var sheet = new View(ctx);
    var tracker = new SettleTracker(behavior, sheet);
    tracker.targetState = 4;
    tracker.posted = true;
    behavior.state = 2;
    // With the sheet settling (state 2) and no drag helper, kind 14 commits the target state 4 and
    // clears the posted flag.
    run(tracker, 14);
    assertEquals(4, behavior.state);
    assertFalse(tracker.posted);
    behavior.state = 2;
    behavior.viewDragHelper = new ViewDragHelper(ctx);
    behavior.viewDragHelper.capturedView = sheet;
    // A captured view that is still scrolling keeps the settle going: the state stays 2 and the
    // tracker stays posted.
    behavior.viewDragHelper.scroller.startScroll(0, 0, 0, 100, 1000);
    run(tracker, 14);
    assertEquals(2, behavior.state);
    assertTrue(tracker.posted);

    // Kind 15 on a view shows the soft keyboard through the input method manager.
    run(sheet, 15);
    assertTrue(shadowOf((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
  }
}
