/*
 * Adapts a BottomAppBar.Behavior into a View.OnLayoutChangeListener. The behavior is fixed at
 * construction and read each time the view's bounds change.
 */
package layout;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarLayoutListener implements View.OnLayoutChangeListener {
    public final BottomAppBar.Behavior behavior;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BottomAppBar.Behavior behavior = this.behavior;
        // getClass dereferences the behavior, so a null behavior throws NullPointerException here.
        behavior.getClass();
        throw null;
    }

    public BottomAppBarLayoutListener(BottomAppBar.Behavior behavior) {
        this.behavior = behavior;
    }
}
