// Stand-in for the Gson UnsafeAllocator: makes an instance of a class without running its constructors.
package app.alloc;

public abstract class Allocator {
    public abstract Object newInstance(Class<?> type) throws Exception;
}
