// Stand-in for the Gson allocator over ObjectStreamClass.newInstance(Class, constructorId).
package app.construct;

import app.alloc.Allocator;

import java.lang.reflect.Method;

public final class StreamClassAllocator extends Allocator {
    private final Method newInstance;
    private final int constructorId;

    public StreamClassAllocator(Method newInstance, int constructorId) {
        this.newInstance = newInstance;
        this.constructorId = constructorId;
    }

    @Override
    public Object newInstance(Class<?> type) throws Exception {
        // Unlike Gson, interfaces and abstract classes aren't rejected before invoking.
        return newInstance.invoke(null, type, constructorId);
    }
}
