/*
 * Checks TaggedDispatcher as a window-insets listener that pads a bottom sheet's view and sets its
 * behavior's values, and as several small holders built by other constructors. The apply helper
 * builds a view with margin layout params, top padding 7 and a chosen layout direction, runs the
 * listener the given number of times with fixed system-bar and gesture insets, and returns the
 * resulting numbers.
 */
package app.installreferrer;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.view.*;
import androidx.core.view.WindowInsetsCompat;
import androidx.test.core.app.ApplicationProvider;
import app.bottomsheet.InsetsCallback;
import app.di.Injector;
import app.insets.InitialPadding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherInsetsTest {
  private final Context ctx = ApplicationProvider.getApplicationContext();
  private final WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
      .setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 40))
      .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 50)).build());

  /** Paddings (l, t, r, b), margins (l, t, r), the behavior's v, u, l and peek height, and setLayoutParams calls. */
  private int[] apply(boolean all, boolean gestures, int direction, int times) {
    // RTL support must be on in the app info, otherwise the view ignores setLayoutDirection.
    ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    int[] paramsSet = {0};
    var view = new View(ctx) {
      @Override
      public void setLayoutParams(ViewGroup.LayoutParams params) {
        paramsSet[0]++;
        super.setLayoutParams(params);
      }
    };
    // This call counts as one, hence paramsSet minus one in the result.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
    view.setLayoutDirection(direction);
    view.setPadding(0, 7, 0, 0);
    var b = new BottomSheetBehavior();
    // all switches the five behavior flags together, while s stays true in every case.
    b.n = b.o = b.p = b.r = b.t = all;
    b.s = true;
    b.peekHeight = 100;
    // InitialPadding gives start 1, end 2 and bottom 3: in LTR left is 1+10 and right 2+30, RTL
    // swaps them to 2+10 and 1+30, bottom is 3+40 and top keeps the view's 7.
    var listener = new TaggedDispatcher(new InsetsCallback(b, gestures), new InitialPadding(1, 2, 3));
    for (int i = 0; i < times; i++) {
      assertSame(insets, listener.onApplyWindowInsets(view, insets));
    }
    var m = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    return new int[] {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom(),
        m.leftMargin, m.topMargin, m.rightMargin, b.v, b.u, b.l, b.effectivePeekHeight, paramsSet[0] - 1};
  }

  @Test
  public void sheetPaddingsAndMarginsFollowTheInsets() {
    // Two runs give the same padding as one and set the layout params once; v is the top inset 20,
    // u the bottom 40, l the gesture bottom 50, and peek height 100+50.
    assertArrayEquals(new int[] {11, 7, 32, 43, 10, 20, 30, 20, 40, 50, 150, 1}, apply(true, true, View.LAYOUT_DIRECTION_LTR, 2));
    // Without gestures l is 0 and the peek height adds the system bottom inset instead, 100+40.
    assertArrayEquals(new int[] {12, 7, 31, 43, 10, 20, 30, 20, 40, 0, 140, 1}, apply(true, false, View.LAYOUT_DIRECTION_RTL, 1));
    // With the flags off only the view's top 7 and the right margin 30 remain, yet v is set and
    // the params are applied once.
    assertArrayEquals(new int[] {0, 7, 0, 0, 0, 0, 30, 20, 0, 0, 0, 1}, apply(false, false, View.LAYOUT_DIRECTION_LTR, 1));
  }

  @Test
  public void constructorStatesAndClearAll() {
    // Built from 16, second is a lookup table; the test reads it for hex digits in both cases and
    // for non-hex letters, which give -1.
    byte[] hex = (byte[]) new TaggedDispatcher(16).second;
    assertArrayEquals(new byte[] {0, 9, 10, 15, 10, 15, -1, -1},
        new byte[] {hex['0'], hex['9'], hex['a'], hex['f'], hex['A'], hex['F'], hex['g'], hex['G']});
    // Built from a String, second holds the creating thread.
    assertSame(Thread.currentThread(), new TaggedDispatcher("v").second);

    var registry = new TaggedDispatcher(new Injector(), 19);
    ((Map) registry.second).put("k", "v");
    // In mode 19 clearAll empties the map in second.
    registry.clearAll();
    assertTrue(((Map) registry.second).isEmpty());
    var extensions = new TaggedDispatcher(new Injector(), 18);
    extensions.clearAll();
    ((Map) extensions.second).put("ext", "v");
    // In mode 18 clearAll passes on an empty map but throws ClassCastException once it holds a
    // String value.
    assertThrows(ClassCastException.class, extensions::clearAll);
  }
}
