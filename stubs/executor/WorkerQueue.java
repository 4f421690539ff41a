// Stand-in for the image pipeline's constrained executor: runs queued jobs on a delegate, at most maxWorkers at once.
package executor;

import com.facebook.ads.DispatchRunnable;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each startWorker call claims at most one worker slot by compare-and-set, never raising
 * activeWorkers past maxWorkers.
 */
public class WorkerQueue {
    public final String name;
    public final int maxWorkers;
    public final Executor delegate;
    public final Queue<Runnable> workQueue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger activeWorkers = new AtomicInteger();

    public WorkerQueue(String name, int maxWorkers, Executor delegate) {
        this.name = name;
        this.maxWorkers = maxWorkers;
        this.delegate = delegate;
    }

    public void startWorker() {
        for (int n = activeWorkers.get(); n < maxWorkers; n = activeWorkers.get()) {
            if (activeWorkers.compareAndSet(n, n + 1)) {
                delegate.execute(new DispatchRunnable(this));
                return;
            }
        }
    }
}
