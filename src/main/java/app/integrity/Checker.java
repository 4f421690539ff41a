/*
 * Contract for a check: given a Context through initialize, then queried through isDetected.
 */
package app.integrity;

import android.content.Context;

public interface Checker {
    void initialize(Context context);
    boolean isDetected();
}
