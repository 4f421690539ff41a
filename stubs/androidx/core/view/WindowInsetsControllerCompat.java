// Stand-in for androidx WindowInsetsControllerCompat: c(boolean) sets the light status-bar appearance.
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowInsetsControllerCompat {
    public final Window window;
    public final View view;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    public void c(boolean light) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().setSystemBarsAppearance(light ? 8 : 0, 8);
        } else {
            // androidx also adjusts window flags below API 30 and ignores this before API 23.
            int flags = view.getSystemUiVisibility();
            view.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
