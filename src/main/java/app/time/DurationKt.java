/*
 * Duration helpers that work on a packed long: the magnitude is shifted left one bit, and the low
 * bit is 0 for nanoseconds and 1 for milliseconds, as durationOfLong, durationOfDouble and
 * durationOfMillis build it. parseIsoString validates an ISO-8601 duration, turns each component
 * into a packed value through durationOfLong or durationOfDouble, and combines the components with
 * bb.a_2.f. The unit helpers rely on the TimeUnit held in the b field of each c_2 value. Apart
 * from durations, the class also builds interface proxies, toggles Z ordering on a Canvas and
 * caches reflected Class methods; the last two keep their results in unsynchronized static fields.
 */
package app.time;

import ab.l;

import android.graphics.Canvas;
import android.os.Build;

import bb.b_2;
import bb.c_2;

import app.core.TypeBridge;

import cb.d0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import app.ranges.IntRange;
import app.ranges.IntRangeIterator;
import kotlin.ranges.CharRange;
import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class DurationKt {
    /**
     * Null until getClassMethods first runs; every later call then reuses it.
     */
    public static TypeBridge classMethods;
    /**
     * Filled by setCanvasZEnabled below API 29 and left null when the lookup fails; each of the
     * two barrier methods is null-checked separately before use.
     */
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set after a lookup that finds both methods or throws a caught exception, so neither outcome
     * is retried; a null lookup result breaks out first and leaves it false.
     */
    public static boolean barrierMethodsFetched;

    /**
     * Parses an ISO-8601 duration string such as "PT1H30M" into a packed duration value.
     */
    public static final long parseIsoString(String value) {
        int length = value.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        int durationInit = bb.a_2.f;
        char first = value.charAt(0);
        int index;
        // A leading '+' or '-' is skipped, and negative can only be true when one was.
        if (first == '+' || first == '-') {
            index = 1;
        } else {
            index = 0;
        }
        boolean negative = index > 0 && l.x0(value, '-');
        if (length <= index) {
            throw new IllegalArgumentException("No components");
        }
        // The 'P' must directly follow the optional sign; "-PT5M" passes this check and "T5M" does
        // not.
        if (value.charAt(index) != 'P') {
            throw new IllegalArgumentException();
        }
        index++;
        // A lone "P" or "-P" with nothing after it is rejected.
        if (index == length) {
            throw new IllegalArgumentException();
        }
        c_2 prevUnit = null;
        long result = 0L;
        boolean inTimePart = false;
        while (index < length) {
            if (value.charAt(index) == 'T') {
                // A second 'T', or a 'T' that ends the string such as "PT", is rejected; otherwise
                // the loop switches to time units and goes on.
                if (inTimePart || ++index == length) {
                    throw new IllegalArgumentException();
                }
                inTimePart = true;
                continue;
            }
            int end;
            // The number span runs over '0'..'9' and over characters that l.U accepts against
            // "+-."; the first other character ends it.
            for (end = index; end < value.length(); end++) {
                char current = value.charAt(end);
                if (!new CharRange('0', '9').contains(current) && !l.U("+-.", current)) {
                    break;
                }
            }
            String component = value.substring(index, end);
            Intrinsics.checkNotNullExpressionValue(component, "substring(...)");
            // An empty span means no number stands before the next character.
            if (component.length() == 0) {
                throw new IllegalArgumentException();
            }
            index = component.length() + index;
            // The span must leave a character after it to read as the unit.
            if (index < 0 || index > l.Z(value)) {
                throw new IllegalArgumentException("Missing unit for value ".concat(component));
            }
            char unitChar = value.charAt(index);
            index++;
            c_2 unit;
            // Before 'T' only 'D' is accepted; after it only 'H', 'M' or 'S'.
            if (!inTimePart) {
                if (unitChar != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                }
                unit = c_2.DAYS;
            } else if (unitChar == 'H') {
                unit = c_2.HOURS;
            } else if (unitChar == 'M') {
                unit = c_2.MINUTES;
            } else {
                if (unitChar != 'S') {
                    throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
                }
                unit = c_2.SECONDS;
            }
            // Each unit must compare strictly below the previous one, so a repeated unit such as
            // the second M in "PT1M2M" is rejected.
            if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            int dotIndex = l.c0(component, '.', 0, false, 6);
            // Only seconds with dotIndex above 0 are split into whole and fractional parts; every
            // other component goes whole to parseLongOrInfinity. With dotIndex at the '.' of
            // "1.5", whole is "1" and fraction is ".5", which Double.parseDouble reads as 0.5
            // seconds.
            if (unit == c_2.SECONDS && dotIndex > 0) {
                String whole = component.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(whole, "substring(...)");
                long withWhole = bb.a_2.f(result, durationOfLong(parseLongOrInfinity(whole), unit));
                String fraction = component.substring(dotIndex);
                Intrinsics.checkNotNullExpressionValue(fraction, "substring(...)");
                result = bb.a_2.f(withWhole, durationOfDouble(Double.parseDouble(fraction), unit));
            } else {
                result = bb.a_2.f(result, durationOfLong(parseLongOrInfinity(component), unit));
            }
            prevUnit = unit;
        }
        // The sign is applied once, through bb.a_2.i, after all components are combined.
        return negative ? bb.a_2.i(result) : result;
    }

    public static Object newProxyOrNull(Class type, InvocationHandler handler) {
        // A null handler returns null without building a proxy; otherwise the proxy implements
        // only type and uses DurationKt's class loader, and Proxy throws IllegalArgumentException
        // when type is not an interface.
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(DurationKt.class.getClassLoader(), new Class[]{type}, handler));
    }

    public static final double convertDurationUnitOverflow(double value, c_2 sourceUnit, c_2 targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.b;
        TimeUnit source = sourceUnit.b;
        // TimeUnit.convert(1, source) is the whole number of target units in one source unit,
        // positive when the target is the same or finer; e.g. seconds to nanoseconds gives 1e9, so
        // 1.5 becomes 1.5e9. For a coarser target that count truncates to 0, so the value is
        // divided by the reverse factor instead, turning 1.5e9 nanoseconds back into 1.5 seconds.
        long scale = target.convert(1L, source);
        if (scale > 0L) {
            return value * scale;
        }
        return value / source.convert(1L, target);
    }

    public static final long convertDurationUnit(long value, c_2 sourceUnit, c_2 targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE
        // on overflow; e.g. 1500 milliseconds to seconds gives 1.
        return targetUnit.b.convert(value, sourceUnit.b);
    }

    // Packs milliseconds: value shifted left with the low bit set.
    public static final long durationOfMillis(long millis) {
        int durationInit = bb.a_2.f;
        int jvmInit = b_2.a;
        // Range is left to callers: both callers in this class first pass the value through d0.g.
        // E.g. 5 milliseconds packs as 11.
        return (millis << 1) + 1L;
    }

    // Stores the value in nanoseconds when it fits, otherwise as clamped milliseconds.
    public static final long durationOfMillisNormalized(long millis) {
        long packed;
        // 4611686018426 ms times 1,000,000 stays below 2^62 nanoseconds, so the shift cannot
        // overflow; e.g. 1500 ms becomes 1,500,000,000 ns and packs as 3,000,000,000 with low bit
        // 0.
        if (new LongRange(-4611686018426L, 4611686018426L).contains(millis)) {
            packed = millis * 1000000 << 1;
            int durationInit = bb.a_2.f;
            int jvmInit = b_2.a;
        } else {
            packed = durationOfMillis(d0.g(millis));
        }
        return packed;
    }

    public static void setCanvasZEnabled(Canvas canvas, boolean enabled) {
        // API 29 and later use the public enableZ and disableZ; older versions fall back to the
        // hidden barrier methods, which are found by reflection once and cached in the static
        // fields.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else {
            fetch: {
                if (!barrierMethodsFetched) {
                    try {
                        if (sdk == 28) {
                            // Looked up through reflection on reflection to reach the hidden methods.
                            Method declaredMethod = Class.class
                                    .getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                            reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                            inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                        } else {
                            reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                            inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                        }
                        if (reorderBarrierMethod == null || inorderBarrierMethod == null) {
                            break fetch;
                        }
                        reorderBarrierMethod.setAccessible(true);
                        inorderBarrierMethod.setAccessible(true);
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {}
                    barrierMethodsFetched = true;
                }
            }
            // enabled inserts the reorder barrier, otherwise the inorder barrier; failures while
            // invoking are ignored so drawing carries on.
            try {
                if (enabled) {
                    Method reorder = reorderBarrierMethod;
                    if (reorder != null) {
                        reorder.invoke(canvas);
                    }
                }
                if (!enabled) {
                    Method inorder = inorderBarrierMethod;
                    if (inorder != null) {
                        inorder.invoke(canvas);
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException ignored) {}
        }
    }

    public static final long infinityOfSign(long value) {
        long infinity;
        // Zero takes the non-negative branch, like any positive value.
        if (value < 0L) {
            int durationInit = bb.a_2.f;
            infinity = bb.a_2.d_3;
        } else {
            int durationInit = bb.a_2.f;
            infinity = bb.a_2.c;
        }
        return infinity;
    }

    public static TypeBridge getClassMethods() {
        TypeBridge methods = classMethods;
        // The cache is filled lazily. If any of the four Class methods is missing on the running
        // JVM, all four entries are null rather than a partial set. Without synchronization two
        // threads may each build a value, and either one may end up stored.
        if (methods == null) {
            try {
                methods = new TypeBridge(Class.class.getMethod("isSealed"), Class.class.getMethod("getPermittedSubclasses"),
                        Class.class.getMethod("isRecord"), Class.class.getMethod("getRecordComponents"));
            } catch (NoSuchMethodException ignored) {
                methods = new TypeBridge(null, null, null, null);
            }
            classMethods = methods;
        }
        return methods;
    }

    // Digit-only values too long for a long become Long.MIN_VALUE or Long.MAX_VALUE.
    public static final long parseLongOrInfinity(String value) {
        // The optional sign is not counted. Up to 16 characters after it go straight to
        // Long.parseLong, with the first character removed by drop(value, 1) when l.w0 matches
        // "+". Longer strings are scanned: if the scan finds only digits, the sign decides the
        // infinity, so e.g. a 20-digit string gives Long.MAX_VALUE; any non-digit sends the text
        // to Long.parseLong.
        int length = value.length();
        int start;
        if (length > 0 && l.U("+-", value.charAt(0))) {
            start = 1;
        } else {
            start = 0;
        }
        if (length - start > 16) {
            IntRange range = new IntRange(start, l.Z(value), 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                IntRangeIterator iterator = range.iterator();
                int position;
                do {
                    if (!iterator.hasMore) {
                        return value.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
                    }
                    position = iterator.nextInt();
                } while (new CharRange('0', '9').contains(value.charAt(position)));
                return Long.parseLong(l.w0(value, "+", false) ? StringsKt.drop(value, 1) : value);
            }
            return value.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        // An empty string also lands here, and Long.parseLong throws NumberFormatException for it.
        return Long.parseLong(l.w0(value, "+", false) ? StringsKt.drop(value, 1) : value);
    }

    public static final long subtractToDuration(long first, long second, c_2 unit) {
        long difference = first - second;
        // Overflow of the subtraction.
        if (((difference ^ first) & ~(difference ^ second)) < 0L) {
            c_2 millisUnit = c_2.MILLISECONDS;
            // For units finer than milliseconds, the exact difference is rebuilt from whole
            // milliseconds plus the leftover unit count, and neither part overflows; e.g. for
            // nanoseconds unitsPerMilli is 1,000,000.
            if (unit.compareTo(millisUnit) < 0) {
                long unitsPerMilli = convertDurationUnit(1L, millisUnit, unit);
                long millisPart = first / unitsPerMilli - second / unitsPerMilli;
                long remainderPart = first % unitsPerMilli - second % unitsPerMilli;
                int durationInit = bb.a_2.f;
                return bb.a_2.f(durationOfLong(millisPart, millisUnit), durationOfLong(remainderPart, unit));
            }
            // Otherwise infinityOfSign gets the wrapped difference, whose sign is the opposite of
            // the true one, and bb.a_2.i is applied to the result.
            return bb.a_2.i(infinityOfSign(difference));
        }
        return durationOfLong(difference, unit);
    }

    public static final long durationOfDouble(double value, c_2 unit) {
        double nanos = convertDurationUnitOverflow(value, unit, c_2.NANOSECONDS);
        // NaN is rejected; infinities pass, and Math.round saturates them so they take the
        // millisecond path.
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Duration value cannot be NaN.");
        }
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        long rounded = Math.round(nanos);
        long packed;
        // Nanoseconds within ±4611686018426999999 pack with low bit 0; e.g. 1.5 seconds is 1.5e9
        // ns and packs as 3e9. Larger values are converted to milliseconds and sent through
        // durationOfMillisNormalized.
        if (new LongRange(-4611686018426999999L, 4611686018426999999L).contains(rounded)) {
            packed = rounded << 1;
            int durationInit = bb.a_2.f;
            int jvmInit = b_2.a;
        } else {
            double millis = convertDurationUnitOverflow(value, unit, c_2.MILLISECONDS);
            if (Double.isNaN(millis)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            packed = durationOfMillisNormalized(Math.round(millis));
        }
        return packed;
    }

    public static final long durationOfLong(long value, c_2 unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        c_2 nanosUnit = c_2.NANOSECONDS;
        Intrinsics.checkNotNullParameter(nanosUnit, "sourceUnit");
        TimeUnit unitTime = unit.b;
        TimeUnit nanosTime = nanosUnit.b;
        // maxInUnit is the packable nanosecond limit expressed in unit and truncated; e.g.
        // 4611686018 for seconds and 76861433 for minutes.
        long maxInUnit = unitTime.convert(4611686018426999999L, nanosTime);
        if (new LongRange(-maxInUnit, maxInUnit).contains(value)) {
            // E.g. 90 minutes is 5.4e12 ns and packs as 1.08e13 with low bit 0.
            long packed = nanosTime.convert(value, unitTime) << 1;
            int durationInit = bb.a_2.f;
            int jvmInit = b_2.a;
            return packed;
        }
        // Out-of-range values convert to milliseconds, saturating at the long limits, and pass
        // through d0.g before being packed with the millisecond flag.
        return durationOfMillis(d0.g(convertDurationUnit(value, unit, c_2.MILLISECONDS)));
    }
}
