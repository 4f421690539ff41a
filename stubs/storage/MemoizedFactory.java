// Stand-in for kotlin-reflect's memoized-function factory.
package storage;

public interface MemoizedFactory {
    LazyInvoker memoize(Invokable computation);
}
