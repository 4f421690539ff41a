// Stand-in for the Gson allocator over sun.misc.Unsafe.allocateInstance.
package app.construct;

import app.alloc.Allocator;

import java.lang.reflect.Method;

public final class UnsafeAllocator extends Allocator {
    private final Method allocateInstance;
    private final Object unsafe;

    public UnsafeAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object newInstance(Class<?> type) throws Exception {
        // Unlike Gson, interfaces and abstract classes aren't rejected before invoking.
        return allocateInstance.invoke(unsafe, type);
    }
}
