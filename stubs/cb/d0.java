// Stand-in for a shrunk Kotlin ranges helper: clamps a millisecond count into the packed duration range.
package cb;

import kotlin.ranges.RangesKt;

public final class d0 {
    public static long g(long millis) {
        return RangesKt.coerceIn(millis, -(Long.MAX_VALUE / 2), Long.MAX_VALUE / 2);
    }
}
