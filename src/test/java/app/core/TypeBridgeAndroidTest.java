/*
 * Tests two modes of TypeBridge: mode 0 as a native library loader and mode 6 as a handler on the
 * main looper. For loading, fourth is pointed at this class's nativeLoad, which records the
 * library path it is given and fails for crash.so and bad.so, so each error path and its log line
 * under the SoFileLoaderImpl tag can be checked.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypeBridgeAndroidTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private static final List<String> PATHS = new ArrayList<>();

    public static String nativeLoad(String path, ClassLoader loader, String libraryPath) {
        // Recorded on every call, so PATHS shows which search path each flag passes.
        PATHS.add(libraryPath);
        if (path.endsWith("crash.so")) throw new IllegalStateException();
        // A non-null return is the error text the loader reports; null means the load succeeded.
        return path.endsWith("bad.so") ? "bad ELF" : null;
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SoFileLoaderImpl");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private String library(String name, String content) throws Exception {
        return Files.writeString(folder.newFile(name).toPath(), content).toString();
    }

    @Test
    public void nativeLoadPathsAndFailureLogs() throws Exception {
        TypeBridge loader = new TypeBridge(0);
        // A fresh mode 0 object holds only the Runtime in third; paths and load method are unset.
        assertTrue(loader.third == Runtime.getRuntime() && loader.first == null && loader.second == null && loader.fourth == null);
        String good = library("good.so", ""), bad = library("bad.so", "lib21"), crash = folder.getRoot() + "/crash.so";
        // Before the paths and method are set, even the empty good.so fails with
        // UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, () -> loader.loadNativeLibrary(4, good));
        loader.first = "/full:/apk!/lib";
        loader.second = "/full";
        loader.fourth = getClass().getMethod("nativeLoad", String.class, ClassLoader.class, String.class);
        loader.loadNativeLibrary(4, good);
        loader.loadNativeLibrary(0, good);
        // Flag 4 passed first, the full path with the apk entry, and flag 0 passed second; neither
        // success logs anything.
        assertEquals(List.of("/full:/apk!/lib", "/full"), PATHS);
        assertNull(lastLog());
        String error = "nativeLoad() returned error for " + bad + ": bad ELF";
        assertEquals(error, assertThrows(UnsatisfiedLinkError.class, () -> loader.loadNativeLibrary(0, bad)).getMessage());
        // A returned error becomes UnsatisfiedLinkError, and the log adds the library's hash and
        // LD_LIBRARY_PATH, taken from second.
        assertEquals("Error when loading library: " + error + ", library hash is  c96a34934ade5716efe5f35edbeb52f, LD_LIBRARY_PATH is /full", lastLog());
        error = "nativeLoad() error during invocation for " + crash + ": java.lang.reflect.InvocationTargetException";
        assertEquals(error, assertThrows(RuntimeException.class, () -> loader.loadNativeLibrary(4, crash)).getMessage());
        // A throw inside nativeLoad arrives as InvocationTargetException and is rethrown as
        // RuntimeException; the file does not exist, so the hash slot holds the
        // FileNotFoundException text.
        assertTrue(lastLog().startsWith("Error when loading library: " + error + ", library hash is java.io.FileNotFoundException: " + crash));
    }

    @Test
    public void mode6HandlesTimeoutsOnTheMainLooper() {
        TypeBridge manager = new TypeBridge(6);
        // Mode 6 keeps its Handler in second, bound to the main looper.
        Handler handler = (Handler) manager.second;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        manager.third = "current";
        handler.sendEmptyMessage(0);
        // With a String in third, handling message 0 throws ClassCastException once the looper
        // runs it, showing that message 0 reads third.
        assertThrows(ClassCastException.class, () -> shadowOf(handler.getLooper()).idle());
    }
}
