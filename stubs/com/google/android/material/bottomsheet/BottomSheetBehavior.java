// Stand-in for Material's BottomSheetBehavior: settle state and window-insets values, under published and shrunk names.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * setStateInternal only stores the state here, whereas Material's also notifies callbacks.
 */
public class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper viewDragHelper;
    public int state;
    public int peekHeight;
    public int effectivePeekHeight;
    public int v;
    public int u;
    public int l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;
    public boolean s;
    public boolean t;

    public void setStateInternal(int state) {
        this.state = state;
    }

    public void H() {
        effectivePeekHeight = peekHeight + Math.max(u, l);
    }
}
