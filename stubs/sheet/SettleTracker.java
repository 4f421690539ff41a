// Stand-in for Material's bottom-sheet settling tracker: posts one settle step per animation frame.
package sheet;

import android.view.View;

import com.facebook.ads.DispatchRunnable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleTracker {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final Runnable step = new DispatchRunnable(this, 14);
    public boolean posted;
    public int targetState;

    public SettleTracker(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /**
     * Lacks Material's early return when its weakly held view is gone.
     */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(step);
        }
    }
}
