// Stand-in for the shrunk Kotlin StringsKt text helpers: hands on to kotlin.text.StringsKt.
package ab;

import kotlin.text.StringsKt;

public class l {
    public static boolean x0(String text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean U(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int Z(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    // mask bit 2 defaults startIndex to 0, bit 4 defaults ignoreCase to false
    public static int c0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean w0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
