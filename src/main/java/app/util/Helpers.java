package app.util;

import app.names.Flags;

/**
 * Small outlined helpers.
 */
public final class Helpers {
    private Helpers() {
    }

    /** The text between a prefix and a one-character suffix: wrap("L", "a/B", ';') is "La/B;". */
    public static String wrap(String prefix, String text, char suffix) {
        return prefix + text + suffix;
    }

    /** Whether the flag is set in the flags word; the message names the read for a null check. */
    public static boolean isFlagSet(Flags flag, int flags, String message) {
        return flag.get(flags);
    }
}
