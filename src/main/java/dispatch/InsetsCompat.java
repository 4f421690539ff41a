/*
 * Static one-line wrappers over WindowInsets and WindowInsetsController calls, each taking the
 * platform object as its first argument.
 */
package dispatch;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsCompat {

    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.systemGestures());
    }

    /**
     * The mask holds only the light-status-bars bit, so other appearance bits are left as they
     * are. Passing that bit in flags turns light bars on, and passing 0 turns them off.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int flags) {
        windowInsetsController.setSystemBarsAppearance(flags, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.displayCutout());
    }
}
