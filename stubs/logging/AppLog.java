// Stand-in for the JS-bridge framework's log facade: hands on to android.util.Log.
package logging;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void trace(Class<?> source, String format, Object... args) {
        Log.v(source.getSimpleName(), String.format(format, args));
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
