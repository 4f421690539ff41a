// Stand-in for kotlin-reflect's LookupTracker.DO_NOTHING.
package app.defaults;

import app.tracking.Tracker;

public final class Trackers {
    public static final Tracker DEFAULT = new Tracker() {
    };

    private Trackers() {
    }
}
