/*
 * Stateless static helpers that build strings by concatenation or StringBuilder chains, compute
 * (value - offset) * scale + addend in int and float, read a list element counted from the end,
 * create a synchronized HashMap and log a warning with a number in it. No method shares state with
 * another. Methods that take a StringBuilder append to the caller's builder and leave it changed
 * after they return. w always throws, x throws for any non-null input, and z passes each of its
 * two strings, first then second, through the same nested pair of calls.
 */
package android.support.v4.media;

import android.os.OutcomeReceiver;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class d {
    /**
     * Appends to the caller's builder and returns nothing, so afterwards the builder holds first,
     * second and third in that order.
     */
    public static void A(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * The int arithmetic wraps silently on overflow; e.g. B(10, 2, 3, 1) gives (10 - 2) * 3 + 1 =
     * 25.
     */
    public static int B(int value, int offset, int scale, int addend) {
        return (value - offset) * scale + addend;
    }

    public static String C(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String D(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Same formula in float; e.g. a(1.5f, 0.5f, 2f, 1f) gives (1.5 - 0.5) * 2 + 1 = 3.0.
     */
    public static float a(float value, float offset, float scale, float addend) {
        return (value - offset) * scale + addend;
    }

    public static int b(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * fromEnd 1 returns the last element; 0, a negative value or one above the size makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public static Object c(ArrayList list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    public static String d(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String e(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * A null fragment is appended as the text "null"; otherwise its toString output sits between
     * prefix and suffix.
     */
    public static String f(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String g(String prefix, File file) {
        return new StringBuilder(prefix).append(file).toString();
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    public static String j(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String k(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Writes into the caller's builder, so the result includes whatever it already held; e.g. a
     * builder holding "x=" with 3 and ';' returns "x=3;".
     */
    public static String l(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String m(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String n(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String o(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String p(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending before calling toString.
     */
    public static StringBuilder q(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder r(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder s(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder t(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder u(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Each call returns a new, empty map; single calls lock on the wrapper, but iterating over it
     * still needs a synchronized block on the map.
     */
    public static Map v() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    // Always fails with a NullPointerException.
    public static void w(androidx.arch.core.executor.a_2 executor, OutcomeReceiver receiver) {
        throw null;
    }

    // Throws unless the value is null.
    public static void x(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Log.w takes the tag first, so the last argument is the tag; e.g. y("retries ", 3, "Net")
     * logs "retries 3" under tag "Net".
     */
    public static void y(String message, int value, String tag) {
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    public static void z(String first, String second) {
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j(first));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j(second));
    }
}
