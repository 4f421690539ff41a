// Stand-in for the shrunk Kotlin Duration: packed values (nanoseconds << 1, or milliseconds << 1 | 1), their sum and negation.
package bb;

public final class a_2 {
    public static int f;
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / 1000000;
    public static final long c = (MAX_MILLIS << 1) + 1;
    public static final long d_3 = (-MAX_MILLIS << 1) + 1;

    private a_2() {
    }

    public static long f(long a, long b) {
        boolean infiniteB = b == c || b == d_3;
        if (a == c || a == d_3) {
            if (infiniteB && a != b) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return a;
        }
        if (infiniteB) {
            return b;
        }
        long valueA = a >> 1;
        long valueB = b >> 1;
        boolean millisA = (a & 1) == 1;
        boolean millisB = (b & 1) == 1;
        if (millisA == millisB) {
            long sum = valueA + valueB;
            if (millisA) {
                return ofMillis(sum);
            }
            return -MAX_NANOS <= sum && sum <= MAX_NANOS ? sum << 1 : ofMillis(sum / 1000000);
        }
        long nanos = millisA ? valueB : valueA;
        long millis = (millisA ? valueA : valueB) + nanos / 1000000;
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) {
            return (millis * 1000000 + nanos % 1000000) << 1;
        }
        return ofMillis(millis);
    }

    public static long i(long packed) {
        return (-(packed >> 1) << 1) + (packed & 1);
    }

    private static long ofMillis(long millis) {
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) {
            return millis * 1000000 << 1;
        }
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)) << 1) + 1;
    }
}
