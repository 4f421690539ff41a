/*
 * Static string helpers: random session ids and first-letter capitalization.
 */
package app.integrity;

import java.util.UUID;

public final class Strings {
    private Strings() {
    }

    /** A new random session id. */
    public static String create() {
        return UUID.randomUUID().toString();
    }

    /**
     * An empty string comes back unchanged; "abc" becomes "Abc".
     */
    public static String capitalizeFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
