/*
 * Static one-line wrappers over platform calls: registering a receiver, clipping a canvas outside
 * a rectangle, and creating a symbolic link.
 */
package dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class WindowCompatUtils {

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, and the constant
        // exists from API 33. The result is the first matching sticky intent, or null if there is
        // none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * Files.createSymbolicLink throws FileAlreadyExistsException when link exists, another
     * IOException on other I/O failures, and UnsupportedOperationException where links are
     * unsupported.
     */
    public static void createSymbolicLinkCompat(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }
}
