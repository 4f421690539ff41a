/*
 * Holds one process-wide cached thread pool that reuses idle threads and starts new ones on
 * demand.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SharedExecutors {

    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
