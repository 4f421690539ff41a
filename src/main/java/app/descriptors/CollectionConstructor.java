package app.descriptors;

import app.construct.Describable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Builds the default collection or map for a declared collection type: 0 ConcurrentMap, 1 SortedMap,
 * 2 Map with non-String keys, 3 Map with String keys, 4 SortedSet, 5 Set, 6 Queue, 7 other Collection,
 * 8 ConcurrentNavigableMap.
 */
public final class CollectionConstructor implements Describable {
    public final int kind;

    public CollectionConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new ConcurrentHashMap<>();
            case 1:
                return new TreeMap<>();
            case 2:
            case 3:
                return new LinkedHashMap<>();
            case 4:
                return new TreeSet<>();
            case 5:
                return new LinkedHashSet<>();
            case 6:
                return new ArrayDeque<>();
            case 7:
                return new ArrayList<>();
            default:
                return new ConcurrentSkipListMap<>();
        }
    }
}
