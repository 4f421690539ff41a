package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

import java.util.LinkedHashSet;

/**
 * Keeps JSON callbacks in a set that remembers insertion order and ignores a callback already
 * present.
 */
public final class ListenerRegistry {

    public final LinkedHashSet listeners = new LinkedHashSet();

    public final void register(JsonCallback callback) {
        b_2.c(b_2.j(""));
        listeners.add(callback);
    }

}
