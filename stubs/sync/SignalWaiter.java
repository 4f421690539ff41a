// Stand-in for an outside library's signal waiter object (its singleton is touched before signalling).
package sync;

public final class SignalWaiter {
    public static final SignalWaiter state = new SignalWaiter();
}
