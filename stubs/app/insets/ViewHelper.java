// Stand-in for Material's view utilities.
package app.insets;

import android.view.View;

public final class ViewHelper {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
