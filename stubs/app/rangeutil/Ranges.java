// Stand-in for Kotlin's Collection.indices.
package app.rangeutil;

import java.util.Collection;

import app.ranges.IntRange;

public final class Ranges {
    private Ranges() {
    }

    public static IntRange indices(Collection<?> collection) {
        return new IntRange(0, collection.size() - 1, 1);
    }
}
