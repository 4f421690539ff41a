// Stand-in for the image pipeline's perf notifier that receives load status and visibility.
package app.install;

import perf.LoadStatus;
import perf.PerfState;

public interface SessionBinding {
    void bindTarget(PerfState state, LoadStatus status);

    void onDetach(PerfState state);
}
