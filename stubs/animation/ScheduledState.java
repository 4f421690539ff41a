// Stand-in for the image pipeline's animation backend with an inactivity check.
package animation;

import backend.ScheduledDrawable;

import com.facebook.ads.DispatchRunnable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import time.TimeSource;

public class ScheduledState {
    public static final long CHECK_DELAY_MS = 1000;
    public final TimeSource clock;
    public final ScheduledExecutorService executor;
    public ScheduledDrawable inactivityListener;
    public long lastActiveTime;
    public boolean checkScheduled;

    public ScheduledState(TimeSource clock, ScheduledExecutorService executor, ScheduledDrawable inactivityListener) {
        this.clock = clock;
        this.executor = executor;
        this.inactivityListener = inactivityListener;
    }

    public synchronized void scheduleCheck() {
        if (!checkScheduled) {
            checkScheduled = true;
            executor.schedule(new DispatchRunnable(this, 3), CHECK_DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }
}
