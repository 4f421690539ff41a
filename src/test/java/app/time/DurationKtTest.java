/*
 * Tests the duration helpers: ISO-8601 parsing with its error messages, the packing of values into
 * a long, conversion and subtraction under overflow, and a cached reflection bundle plus dynamic
 * proxies. The expected values show the packing: a nanosecond count is stored shifted left one bit
 * with a clear low bit, and a millisecond count is shifted left with the low bit set.
 */
package app.time;

import static app.time.DurationKt.*;
import static bb.c_2.*;
import static org.junit.Assert.*;

import app.core.TypeBridge;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DurationKtTest {
    /**
     * One second is 1e9 nanoseconds shifted left by one bit, which gives 2e9.
     */
    private static final long SECOND = 2_000_000_000L;
    /**
     * Positive infinity is taken from the library itself, so the tests compare against its own
     * encoding.
     */
    private static final long INFINITE = infinityOfSign(1);

    @Test
    public void isoStrings() {
        // One hour thirty minutes is 5,400 seconds; a day counts 24 hours, so P1DT2H is 26 hours,
        // or 93,600 seconds.
        assertEquals(5_400 * SECOND, parseIsoString("PT1H30M"));
        assertEquals(-7_200 * SECOND, parseIsoString("-PT2H"));
        assertEquals(93_600 * SECOND, parseIsoString("+P1DT2H"));
        assertEquals(SECOND + SECOND / 2, parseIsoString("PT1.5S"));
        // A seconds value too large for a long saturates to infinity instead of failing.
        assertEquals(INFINITE, parseIsoString("PT99999999999999999999S"));
        // Each pair is an input and its expected exception message; the null entries require the
        // exceptions for "P" and "PTH" to carry no message.
        String[][] errors = {{"", "The string is empty"}, {"PT1M1H", "Unexpected order of duration components"}, {"PT5", "Missing unit for value 5"},
                {"P1H", "Invalid or unsupported duration ISO non-time unit: H"}, {"PT1D", "Invalid duration ISO time unit: D"},
                {"-", "No components"}, {"P", null}, {"PTH", null}};
        for (String[] error : errors) {
            // The input string is passed as the assertion message, so a failure names the case
            // that broke.
            assertEquals(error[0], error[1], assertThrows(IllegalArgumentException.class, () -> parseIsoString(error[0])).getMessage());
        }
    }

    @Test
    public void valuesArePackedAsNanosOrClampedMillis() {
        assertEquals(Long.MAX_VALUE, parseLongOrInfinity("+99999999999999999999"));
        assertThrows(NumberFormatException.class, () -> parseLongOrInfinity("1234567890123456789x"));
        // 5 ms packs as 5*2+1 = 11; the normalized form of 2 ms instead converts to 2,000,000 ns
        // and shifts, giving 4,000,000.
        assertEquals(11L, durationOfMillis(5));
        assertEquals(4_000_000L, durationOfMillisNormalized(2));
        assertEquals(INFINITE, durationOfMillisNormalized(Long.MAX_VALUE));
        // 5e12 seconds is 5e21 ns, which is beyond a long, so the value falls back to 5e15
        // milliseconds.
        assertEquals(durationOfMillis(5_000_000_000_000_000L), durationOfLong(5_000_000_000_000L, SECONDS));
        assertEquals(SECOND / 4, durationOfDouble(0.25, SECONDS));
        assertThrows(IllegalArgumentException.class, () -> durationOfDouble(Double.NaN, SECONDS));
        assertEquals(Long.MAX_VALUE, convertDurationUnit(Long.MAX_VALUE / 2, DAYS, NANOSECONDS));
        assertEquals(6 * SECOND, subtractToDuration(10, 4, SECONDS));
        // Subtracting -1 from Long.MAX_VALUE overflows; in seconds the result is infinity, while
        // in nanoseconds it is kept as 9,223,372,036,854 whole milliseconds.
        assertEquals(INFINITE, subtractToDuration(Long.MAX_VALUE, -1, SECONDS));
        assertEquals(durationOfMillis(9_223_372_036_854L), subtractToDuration(Long.MAX_VALUE, -1, NANOSECONDS));
    }

    record Point(int x) {}

    @Test
    public void proxiesAndClassMethods() throws Exception {
        assertNull(newProxyOrNull(Runnable.class, null));
        List<String> calls = new ArrayList<>();
        ((Runnable) newProxyOrNull(Runnable.class, (self, method, args) -> calls.add(method.getName()))).run();
        assertEquals(List.of("run"), calls);
        TypeBridge methods = getClassMethods();
        assertSame(methods, getClassMethods());
        // The first and third entries are methods invoked on a Class; for the record Point they
        // return false and true respectively.
        assertEquals(List.of(false, true), List.of(((Method) methods.first).invoke(Point.class), ((Method) methods.third).invoke(Point.class)));
    }
}
