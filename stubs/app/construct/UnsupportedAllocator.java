// Stand-in for the Gson allocator used when no allocation strategy is available: it always fails.
package app.construct;

import app.alloc.Allocator;

public final class UnsupportedAllocator extends Allocator {
    @Override
    public Object newInstance(Class<?> type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
