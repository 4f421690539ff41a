// Stand-in for androidx LifecycleRegistry: keeps the state and hands each event to the LifecycleEventObservers.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private volatile State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    /** A late observer first gets the events that lead up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        // Unlike androidx, a duplicate observer is added again and gets every event twice.
        observers.add(observer);
        for (State s = State.INITIALIZED; s.compareTo(state) < 0; ) {
            Event event = Event.upFrom(s);
            deliver(observer, event);
            s = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            deliver(observer, event);
        }
    }

    private void deliver(LifecycleObserver observer, Event event) {
        // Only LifecycleEventObserver gets events; androidx also adapts DefaultLifecycleObserver
        // and other observer kinds.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
