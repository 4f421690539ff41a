// Stand-in for kotlin-reflect's JavaTypeAttributes: how a Java type is used while it is converted.
package javatypes;

import java.util.Set;

import types.TypeUsage;

public final class TypeOptions {
    public final TypeUsage usage;
    public final BoundKind bound;
    public final boolean isRaw;
    public final boolean isExact;
    public final Set<?> visited;

    public TypeOptions(TypeUsage usage, BoundKind bound, boolean isRaw, boolean isExact, Set<?> visited) {
        this.usage = usage;
        this.bound = bound;
        this.isRaw = isRaw;
        this.isExact = isExact;
        this.visited = visited;
    }

    // Kotlin default-argument mask: a set bit keeps the option's current value (bit 1 bound, 2 isRaw, 3 isExact, 4 visited)
    public static TypeOptions copy(TypeOptions options, BoundKind bound, boolean isRaw, Object isExact, Object visited, int mask) {
        return new TypeOptions(options.usage, (mask & 2) != 0 ? options.bound : bound, (mask & 4) != 0 ? options.isRaw : isRaw,
                (mask & 8) != 0 ? options.isExact : (Boolean) isExact, (mask & 16) != 0 ? options.visited : (Set<?>) visited);
    }
}
