// Stand-in for Expo's allocator contract; Companion.c calls the given allocateInstance method.
package expo.modules.kotlin.allocators;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Failures inside allocateInstance surface from Companion.c as InvocationTargetException.
 */
public interface UnsafeAllocator {
    Companion Companion = new Companion();

    Object newInstance() throws IllegalAccessException, InvocationTargetException;

    final class Companion {
        public Object c(Method allocateInstance, Object unsafe, Class<?> type) throws IllegalAccessException, InvocationTargetException {
            return allocateInstance.invoke(unsafe, type);
        }
    }
}
