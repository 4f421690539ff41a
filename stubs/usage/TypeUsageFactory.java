// Stand-in for kotlin-reflect's JavaTypeAttributes factory (its default-argument form).
package usage;

import java.util.Set;

import javatypes.TypeOptions;
import types.TypeUsage;

public final class TypeUsageFactory {
    private TypeUsageFactory() {
    }

    // Kotlin default-argument mask: a set bit takes the default (bit 0 isExact false, 1 isRaw false, 2 visited null)
    public static TypeOptions toOptions(TypeUsage usage, boolean isExact, boolean isRaw, Object visited, int mask) {
        return new TypeOptions(usage, null, (mask & 2) == 0 && isRaw, (mask & 1) == 0 && isExact,
                (mask & 4) != 0 ? null : (Set<?>) visited);
    }
}
