// Stand-in for the Kotlin EmptyMap: the stdlib's shared empty map.
package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CurrencyDisplay {
    public static final Map EMPTY = MapsKt.emptyMap();

    private CurrencyDisplay() {
    }
}
