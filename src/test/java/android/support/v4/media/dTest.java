/*
 * Runs the static helpers on d with fixed inputs: four-argument arithmetic in int and float, int
 * overflow, list access, string building and a cast helper that accepts null.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class dTest {
    @Test
    public void stringAndArithmeticHelpers() {
        assertEquals(25, d.B(10, 2, 3, 1));
        assertEquals(25f, d.a(10f, 2f, 3f, 1f), 0f);
        // Both numeric forms give 25 for (10, 2, 3, 1); the int form wraps MAX_VALUE plus 1 to
        // MIN_VALUE with no overflow check.
        assertEquals(Integer.MIN_VALUE, d.b(Integer.MAX_VALUE, 1, 0, 0));
        ArrayList<String> list = new ArrayList<>(List.of("a", "b"));
        assertEquals("b", d.c(list, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> d.c(list, 0));
        StringBuilder builder = new StringBuilder("x");
        assertEquals("x7;", d.l(builder, 7, ';'));
        assertEquals("ab3c", d.e("ab", 3, "c"));
        d.x(null);
        assertThrows(ClassCastException.class, () -> d.x("value"));
    }
}
