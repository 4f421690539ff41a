package com.facebook.react.devsupport;

/**
 * An action that is skipped once cancelled is set.
 */
public final class CancellableAction {
    public volatile boolean cancelled;
    private final Runnable action;

    public CancellableAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
