/*
 * Checks the getters and toBundle of ReadableArguments over a plain map wrapped by MapArguments.
 * The args helper turns alternating key and value arguments into that map. toBundle is expected to
 * store each supported value by its type, turn nested maps into nested bundles and throw for a
 * value it cannot place.
 */
package app.arguments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import expo.modules.core.arguments.MapArguments;
import expo.modules.core.arguments.ReadableArguments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadableArgumentsUtilsTest {
    private static ReadableArguments args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Keys are cast to String, so an odd count or a non-string key fails here; a repeated
            // key overwrites the earlier value.
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return new MapArguments(map);
    }

    @Test
    public void gettersFallBackToTheirDefaults() {
        List<Object> list = new ArrayList<>(List.of(1));
        Map<String, Object> inner = new HashMap<>(Map.of("k", "v"));
        ReadableArguments present = args("b", true, "d", 2.5, "i", 7, "l", list, "m", inner, "s", "x");
        assertTrue(present.getBoolean("b"));
        assertEquals(2.5, present.getDouble("d"), 0);
        assertEquals(7, present.getInt("i"));
        // Lists and maps come back as the very objects put in.
        assertSame(list, present.getList("l"));
        assertSame(inner, present.getMap("m"));
        assertEquals("x", present.getString("s"));
        // getArguments wraps a map value as new arguments, and gives null for a value that is not
        // a map, as with the string under s.
        assertEquals("v", present.getArguments("m").getString("k"));
        assertNull(present.getArguments("s"));
        // A missing key gives false, 0 or 0.0 for primitive getters and null for object getters.
        ReadableArguments empty = args();
        assertFalse(empty.getBoolean("b"));
        assertEquals(0.0, empty.getDouble("d"), 0);
        assertEquals(0, empty.getInt("i"));
        assertNull(empty.getList("l"));
        assertNull(empty.getMap("m"));
        assertNull(empty.getString("s"));
        assertNull(empty.getArguments("m"));
    }

    @Test
    public void toBundleConvertsNestedValues() {
        Bundle given = new Bundle();
        ArrayList<Object> list = new ArrayList<>(List.of("a"));
        Map<String, Object> inner = new HashMap<>(Map.of("n", 3L, "flag", false));
        Bundle bundle = args("s", "x", "i", 1, "d", 1.5, "none", null, "list", list, "map", inner, "bundle", given).toBundle();
        // All seven keys survive, including none, which is kept as a key holding null rather than
        // dropped.
        assertEquals(7, bundle.size());
        assertEquals("x", bundle.getString("s"));
        assertEquals(1, bundle.getInt("i"));
        assertEquals(1.5, bundle.getDouble("d"), 0);
        assertTrue(bundle.containsKey("none"));
        assertNull(bundle.get("none"));
        // The list is stored as a parcelable array list, the inner map becomes a nested Bundle
        // keeping the long 3 and false, and the given Bundle is put as is.
        assertEquals(list, bundle.getParcelableArrayList("list"));
        assertEquals(3L, bundle.getBundle("map").getLong("n"));
        assertFalse(bundle.getBundle("map").getBoolean("flag", true));
        assertSame(given, bundle.getBundle("bundle"));
    }

    @Test
    public void toBundleRejectsAnUnsupportedValue() {
        // The top-level string is accepted, but a list nested in a map is rejected with a message
        // naming the value's java.util class.
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> args("ok", "x", "nested", Map.of("bad", List.of(1))).toBundle());
        assertTrue(e.getMessage().startsWith("Could not put a value of class java.util."));
        assertTrue(e.getMessage().endsWith(" to bundle."));
    }
}
