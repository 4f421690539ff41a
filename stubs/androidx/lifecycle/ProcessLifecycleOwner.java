// Stand-in for androidx ProcessLifecycleOwner: the process-wide owner (k) and its registry (h), driven by the host.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner k = new ProcessLifecycleOwner();
    public final LifecycleRegistry h = new LifecycleRegistry(this);

    private ProcessLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return h;
    }
}
