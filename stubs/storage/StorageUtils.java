// Stand-in for kotlin-reflect's storage helpers: reads a lazy value; compacts a list.
package storage;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static Object getValue(Object lazyValue, KProperty<?> property) {
        return ((Function0<?>) lazyValue).invoke();
    }

    public static List<?> compact(List<?> list) {
        return list.isEmpty() ? List.of() : list.size() == 1 ? Collections.singletonList(list.get(0)) : list;
    }
}
