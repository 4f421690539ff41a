package util;

import com.facebook.imagepipeline.nativecode.b_2;

public final class StringMatcher {
    private StringMatcher() {
    }

    /** True when the hidden-string token equals the value. */
    public static boolean matches(String hex, String value) {
        return b_2.c(b_2.j(hex)).equals(value);
    }
}
