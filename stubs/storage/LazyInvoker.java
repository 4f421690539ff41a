// Stand-in for kotlin-reflect's MemoizedFunctionToNullable: computes each key once and keeps the result, null included.
package storage;

import java.util.HashMap;
import java.util.Map;

public final class LazyInvoker implements Invokable {
    private final Invokable computation;
    private final Map<Object, Object> values = new HashMap<>();

    public LazyInvoker(Invokable computation) {
        this.computation = computation;
    }

    @Override
    public synchronized Object invoke(Object argument) {
        if (values.containsKey(argument)) return values.get(argument);
        Object value = computation.invoke(argument);
        values.put(argument, value);
        return value;
    }
}
