// Stand-in for the Kotlin toMap extension over pairs: hands on to kotlin.collections.MapsKt.
package app.collections;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map toMap(List pairs) {
        return MapsKt.toMap(pairs);
    }
}
