// Stand-in for kotlin-reflect's LockBasedStorageManager: memoized functions and lazy values.
package storage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class StorageManager implements MemoizedFactory {
    @Override
    public LazyInvoker memoize(Invokable computation) {
        return new LazyInvoker(computation);
    }

    public <T> Lazy<T> createLazyValue(Function0<? extends T> computation) {
        return LazyKt.lazy(computation);
    }
}
