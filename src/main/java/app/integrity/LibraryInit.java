package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

/**
 * Has no members; loading this class only runs the static block below.
 */
public final class LibraryInit {
    static {
        // Decoded and discarded; only the side effect of the calls remains.
        b_2.c(b_2.j("2803FD26E8A6E6EE44"));
        b_2.c(b_2.j("2A11C536FCB4ECF55F4702E5"));
        b_2.c(b_2.j("2A1FCF26F6"));
    }
}
