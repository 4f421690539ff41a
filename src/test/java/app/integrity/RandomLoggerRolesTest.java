/*
 * Tests RandomLogger in three roles. As a GIF snapshot builder it copies its pending refs into a
 * result and closes its own, even when building throws. As a style reader it reads a text color
 * from a style resource and rejects id 0. As a view detacher it removes one child from a parent,
 * drops the view from the hierarchy map and removes the pending entry once no view is left.
 */
package app.integrity;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.*;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import com.facebook.animated.gif.GifImage;
import com.facebook.react.uimanager.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import refs.SharedRef;

@RunWith(RobolectricTestRunner.class)
public class RandomLoggerRolesTest {
  private final Context ctx = ApplicationProvider.getApplicationContext();

  @Test
  public void gifSnapshotKeepsCopiesAndReleasesItsOwnRefsEvenWhenBuildingFails() {
    // Runs once with a real image and once with null, the case that makes building throw.
    for (GifImage source : new GifImage[] {new GifImage(), null}) {
      var builder = new RandomLogger(source);
      var preview = new SharedRef("preview");
      var frame = new SharedRef("frame");
      builder.pending = preview;
      builder.pendingList = List.of(frame);
      if (source == null) {
        // Building fails, yet the frame ref ends with count 0 and, as checked after the branch,
        // both refs are closed and both fields cleared.
        assertThrows(NullPointerException.class, builder::snapshot);
        assertEquals(0, frame.count.get());
      } else {
        var result = builder.snapshot();
        assertSame(source, result.image);
        // The result keeps the source image itself, and both the preview and the decoded frame end
        // with count 1, the reference held by the result.
        assertEquals(List.of(1, 1), List.of(preview.count.get(), result.decodedFrames.get(0).count.get()));
      }
      assertTrue(preview.closed && frame.closed);
      assertNull(builder.pending);
      assertNull(builder.pendingList);
    }
  }

  @Test
  public void calendarItemStyleReadsTheStyleAndRejectsZero() {
    // Style id 0 throws IllegalArgumentException instead of being resolved.
    assertThrows(IllegalArgumentException.class, () -> RandomLogger.fromStyleRes(ctx, 0));
    var style = RandomLogger.fromStyleRes(ctx, android.R.style.TextAppearance);
    TypedArray a = ctx.obtainStyledAttributes(android.R.style.TextAppearance, new int[] {android.R.attr.textColor});
    // pending holds the style's textColor, random is an empty Rect and lastTimestamp stays null.
    assertEquals(a.getColorStateList(0), style.pending);
    assertEquals(new Rect(), style.random);
    assertNull(style.lastTimestamp);
  }

  @Test
  public void detachViewRemovesTheViewAndTheEmptyPendingEntry() {
    n hierarchy = new n();
    var parent = new FrameLayout(ctx);
    var pending = new HashSet<>(Set.of(5, 6));
    // Entry 9 holds the ids 5 and 6 of the two views added below.
    n.a(hierarchy).put(9, pending);
    for (int id = 5; id <= 6; id++) {
      var view = new View(ctx);
      view.setId(id);
      parent.addView(view);
      hierarchy.views.put(id, view);
    }
    for (int id = 5; id <= 6; id++) {
      // Each pass detaches the first child: after id 5 one child is left and entry 9 remains;
      // after id 6 no child is left and entry 9 is gone.
      new RandomLogger(hierarchy, new ViewGroupManager(), parent, parent.getChildAt(0), pending, 9).detachView();
      assertEquals(6 - id, parent.getChildCount());
      assertFalse(hierarchy.views.containsKey(id));
      assertEquals(id == 5, n.a(hierarchy).containsKey(9));
    }
  }
}
