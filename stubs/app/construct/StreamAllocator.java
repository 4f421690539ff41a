// Stand-in for the Gson allocator over ObjectInputStream.newInstance(Class, Object.class).
package app.construct;

import app.alloc.Allocator;

import java.lang.reflect.Method;

public final class StreamAllocator extends Allocator {
    private final Method newInstance;

    public StreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class<?> type) throws Exception {
        // Unlike Gson, abstract types aren't rejected first.
        return newInstance.invoke(null, type, Object.class);
    }
}
