package android.support.v4.media.session;

/** Merged holder; id 1 holds the KeyguardManager in c. */
public final class i_2 {
    public final Object c;
    public final int id;

    public i_2(Object c, int id) {
        this.c = c;
        this.id = id;
    }
}
