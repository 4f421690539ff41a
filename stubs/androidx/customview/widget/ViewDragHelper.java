// Stand-in for androidx ViewDragHelper: moves the captured view along the platform scroller while it settles.
package androidx.customview.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    public final OverScroller scroller;
    public View capturedView;

    public ViewDragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    public boolean continueSettling() {
        if (capturedView == null || !scroller.computeScrollOffset()) {
            return false;
        }
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
        return !scroller.isFinished();
    }
}
