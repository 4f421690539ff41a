/*
 * A single Runnable carries a target object and an integer kind, and run picks one of many
 * unrelated actions by that kind. The actions include reloading a media view, running a
 * worker-queue task, flushing pending items, checking inactivity, redrawing drawables, settling a
 * bottom sheet and showing the keyboard. Each branch casts the target to the type it expects, so a
 * kind paired with a target of another type fails with ClassCastException when run. Kinds outside
 * 0 to 15 fall to the default branch.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import animation.ScheduledState;

import backend.ScheduledDrawable;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.InstallReferrerListener;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.devsupport.CancellableAction;
import com.facebook.react.devsupport.DebugState;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.uimanager.events.EventDispatchController;
import com.facebook.react.uimanager.events.EventFrameCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import controller.ItemController;

import deferred.ItemQueue;
import deferred.PendingItem;

import drawables.AnimatedDrawable;
import drawables.CallbackDrawable;

import executor.WorkerQueue;

import java.util.ArrayList;

import listener.StopCallback;

import logging.AppLog;

import sheet.SettleTracker;

import tasks.ScheduledTask;

final public class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run. It is public and not final, so it can change after construction,
   * and run reads it once at the start.
   */
  public int kind;
  /**
   * Object the chosen branch acts on; the type it must have depends on kind.
   */
  public final Object target;

  public DispatchRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Shortcut for kind 1, where each run takes and runs at most one task from the queue.
   */
  public DispatchRunnable(WorkerQueue workerQueue) {
      this(workerQueue, 1);
  }

    @Override
    public final void run() {
        int kind = this.kind;

        switch (kind) {
            // Rebuilds the media view's content. Old child views and the component API are dropped
            // first, then a fresh API is attached and initialized with the same constructor
            // parameters the view was built with.
            case 0: {
                ((MediaView)this.target).removeAllViews();
                ((MediaView)this.target).mAdComponentViewApi = null;

                // Load new API via factory
                ((MediaView)this.target).mMediaViewApi =
                        DynamicLoaderFactory
                                .makeLoader(((MediaView)this.target).mConstructorParams.getContext())
                        .createMediaViewApi();

                ((MediaView)this.target).attachAdComponentViewApi(((MediaView)this.target).mMediaViewApi);
                ((MediaView)this.target).mMediaViewApi.initialize(((MediaView)this.target).mConstructorParams, (MediaView)this.target);

                break;
            }

            case 1: {
                WorkerQueue queue = (WorkerQueue)this.target;
                try {
                    // At most one task per run. Poll yields null when nothing is queued, which the
                    // else branch only logs.
                    Runnable next = (Runnable)queue.workQueue.poll();
                    if (null != next) {
                        next.run();
                    }

                    else {
                        AppLog.trace(
                                WorkerQueue.class,
                                "%s: Worker has nothing to run",
                                queue.name
                        );
                    }
                }
                finally {
                    // Runs even if the task throws, so this worker's slot in the active count is
                    // always released. If more tasks are still queued, a new worker is started so
                    // they are not left waiting with no worker.
                    int remaining = queue.activeWorkers.decrementAndGet();
                    if (!queue.workQueue.isEmpty()) {
                        queue.startWorker();
                    } else {
                        AppLog.trace(
                                WorkerQueue.class,
                                "%s: worker finished; %d workers left",
                                queue.name,
                                remaining
                        );
                    }
                }

                break;
            }

            case 2: {  // ItemQueue flush
                flushPending();
                break;
            }

            case 3: {
                // Holds the state's monitor while clearing the scheduled flag and reading the last
                // active time. Code synchronized on the same object cannot interleave with this
                // check.
                synchronized ((ScheduledState)this.target)
                {
                    ((ScheduledState)this.target).checkScheduled = false;
                    ScheduledState state = (ScheduledState) this.target;

                    // Inactive means more than 2000 ms since the last activity. With now at 5000
                    // and last activity at 2500 the gap is 2500, so the listener is stopped or
                    // cleared. With last activity at 3500 the gap is 1500, so another check is
                    // scheduled instead.
                    if (state.clock.now() - state.lastActiveTime > 2000L) {
                        if (((ScheduledState) this.target).inactivityListener != null) {
                            // Listeners set to stop on inactivity get their stop callback, when
                            // one is set; other listeners are cleared.
                            if (((ScheduledDrawable) state.inactivityListener).stopOnInactive) {
                                StopCallback callback = ((ScheduledDrawable)state.inactivityListener).stopCallback;
                                if (callback != null) {
                                    callback.onStop();
                                }
                            } else {
                                ((ScheduledDrawable) state.inactivityListener).clear();
                            }
                        }
                    } else {
                        ((ScheduledState) this.target).scheduleCheck();
                    }

                    break;

                }
            }

            case 4: {
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                // Cancels the drawable's scheduled frame task, then invalidates it so it is
                // redrawn.
                drawable.unscheduleSelf(drawable.frameTask);
                drawable.invalidateSelf();
                break;
            }

            case 5: {
                Drawable drawable = (CallbackDrawable) this.target;
                // Unschedules this same runnable from the drawable before asking for a redraw.
                drawable.unscheduleSelf(this);
                drawable.invalidateSelf();
                break;
            }

            case 6: {
                ((DebugState) this.target).enabled = false;
                break;
            }

            case 7: {
                CancellableAction action = (CancellableAction) this.target;
                // Cancellation is checked when the action runs, not when it was posted, so
                // cancelling after posting still skips perform.
                if (!action.cancelled) {
                    action.perform();
                }
                break;
            }


            case 8: {
                DevSettingsModule devSettingsModule = (DevSettingsModule) this.target;
                DevSettingsModule.a(devSettingsModule).getClass();
                break;
            }

            case 9: {
                DevLoadingModule devLoadingModule = (DevLoadingModule) this.target;
                devLoadingModule.getClass();
                break;
            }

            case 11: {
                EventDispatchController controller = (EventDispatchController) this.target;
                controller.getClass();
                // Must run on the UI thread, since assertOnUiThread fails otherwise. Both arms of
                // the inner switch set stopRequested, so the frame callback is asked to stop
                // whatever its kind.
                UiThreadUtil.assertOnUiThread();
                EventFrameCallback frameCallback = controller.frameCallback;
                switch (frameCallback.kind) {
                    case 0:
                        frameCallback.stopRequested = true;
                    default:
                        frameCallback.stopRequested = true;
                }
                break;
            }

            // Kinds 10 and 12 both dispatch the frame callback directly.
            case 10:
            case 12: {
                ((EventFrameCallback) this.target).dispatch();
                break;
            }

            case 13: {
                ((ScheduledTask) this.target).execute();
                break;
            }

            case 14: {
                SettleTracker tracker = (SettleTracker) this.target;
                // The flag is cleared first so the tracker can be posted again. If there is no
                // drag helper, or it reports no further movement, the settle is over. The sheet
                // then takes the target state, but only if it is still settling, so a state
                // changed in the meantime is kept. Otherwise settleTo is called again to keep
                // moving.
                tracker.posted = false;
                ViewDragHelper dragHelper = tracker.behavior.viewDragHelper;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    BottomSheetBehavior behavior = tracker.behavior;
                    if (behavior.state == BottomSheetBehavior.STATE_SETTLING) {
                        behavior.setStateInternal(tracker.targetState);
                    }
                } else {
                    tracker.settleTo(tracker.targetState);
                }
                break;
            }

            case 15: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            }

            // Any unlisted kind, including 16 and above and negative values, only logs that the
            // install referrer service disconnected.
            default: {
                ((InstallReferrerListener)this.target).getClass();
                Log.d("RNInstallReferrerClient", "InstallReferrerService disconnected");
                break;
            }

        }
    }

    /**
     * Items queued while the loop runs go into the list now named pending and wait for a later
     * flush. The size is read once, so only items present at the swap are handled.
     */
    private void flushPending() {
        // Swap the lists under the lock so the items are handled outside of it
        synchronized (((ItemQueue)this.target).lock)
        {
            ItemQueue queue = (ItemQueue)this.target;
            ArrayList<PendingItem> swap = queue.draining;
            queue.draining = queue.pending;
            queue.pending = swap;
        }

        // Clearing draining after the loop leaves it empty, so the next swap hands an empty list
        // back as pending.
        int size = ((ItemQueue)this.target).draining.size();
        for (int i = 0; i < size; i++)
            ((ItemController)((ItemQueue)this.target).draining.get(i)).handlePending();

        ((ItemQueue)this.target).draining.clear();
    }


}
