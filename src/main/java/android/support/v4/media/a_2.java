package android.support.v4.media;

import java.lang.ref.WeakReference;

/**
 * Callback handler of a media browser; holds the browser weakly so it does not keep it alive.
 */
public final class a_2 {
    public final WeakReference<e> a;

    public a_2(e browser) {
        a = new WeakReference<>(browser);
    }
}
