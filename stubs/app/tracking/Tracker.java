// Stand-in for kotlin-reflect's LookupTracker.
package app.tracking;

public interface Tracker {
}
