package dispatch;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsCompat {

    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        // 16 is WindowInsets.Type.systemGestures().
        return windowInsets.getInsets(16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int flags) {
        // The mask is 8, APPEARANCE_LIGHT_STATUS_BARS, so only that bit of flags has any effect.
        windowInsetsController.setSystemBarsAppearance(flags, 8);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        // 128 is WindowInsets.Type.displayCutout().
        return windowInsets.getInsets(128);
    }
}
