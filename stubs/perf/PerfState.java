// Stand-in for the image pipeline's per-request perf state.
package perf;

public class PerfState {
    public LoadStatus loadStatus;
}
