// Stand-in for the image pipeline's shared reference: handles to one value share a count; each closes once.
package refs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SharedRef {
    public final Object value;
    public final AtomicInteger count;
    public boolean closed;

    public SharedRef(Object value) {
        this(value, new AtomicInteger(1));
    }

    private SharedRef(Object value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    public static SharedRef copy(SharedRef ref) {
        if (ref == null || ref.closed) {
            return null;
        }
        ref.count.incrementAndGet();
        return new SharedRef(ref.value, ref.count);
    }

    public static List<SharedRef> copyAll(List refs) {
        if (refs == null) {
            return null;
        }
        List<SharedRef> copies = new ArrayList<>();
        for (Object ref : refs) {
            copies.add(copy((SharedRef) ref));
        }
        return copies;
    }

    public static void release(SharedRef ref) {
        if (ref != null && !ref.closed) {
            ref.closed = true;
            // Only the count drops here; unlike the pipeline's shared reference, nothing releases
            // the value once the count reaches zero.
            ref.count.decrementAndGet();
        }
    }

    public static void releaseAll(List refs) {
        if (refs != null) {
            for (Object ref : refs) {
                release((SharedRef) ref);
            }
        }
    }
}
