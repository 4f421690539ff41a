// Stand-in for Material's bottom-sheet insets listener: which behavior it serves, and whether gesture insets count.
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class InsetsCallback {
    public final BottomSheetBehavior behavior;
    public final boolean useGestureInsets;

    public InsetsCallback(BottomSheetBehavior behavior, boolean useGestureInsets) {
        this.behavior = behavior;
        this.useGestureInsets = useGestureInsets;
    }
}
