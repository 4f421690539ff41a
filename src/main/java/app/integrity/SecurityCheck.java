/*
 * Abstract base for checks, carrying an AppInfoHolder and an enabled flag, both fixed at
 * construction. Its static block evaluates a fixed set of encoded keys when the class loads and
 * discards the results.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

public abstract class SecurityCheck {

    public final AppInfoHolder settings;
    public final boolean enabled;

    static {
        b_2.c(b_2.j("2E1ED837FBBBECE46351"));
        b_2.c(b_2.j("3414C015FFA7FCE8455B"));
        b_2.c(b_2.j("2315DD2AF9B0C6EF4C5A"));
        b_2.c(b_2.j("2315DD2AF9B0C6E5"));
        b_2.c(b_2.j("371CCA37FCBAFDEC"));
        b_2.c(b_2.j("2813C836E8B0E1E24F"));
        b_2.c(b_2.j("2208DF26E8BBEEED6351"));
        b_2.c(b_2.j("2B1FCC24F3BBE8D2595937FEF782738076"));
        b_2.c(b_2.j("3E09D23AB798C2AC4E5140C3BEA452D47C5C03F7532B7C0E3483E8D92C"));
    }

    public SecurityCheck(
            final AppInfoHolder settings,
            final boolean enabled
    ) {
        this.settings = settings;
        this.enabled = enabled;
    }

}
