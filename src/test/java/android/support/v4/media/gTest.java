/*
 * Builds g from the application context, a component name and a c_2 callback, then checks the
 * links its constructor sets up between these objects.
 */
package android.support.v4.media;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.*;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gTest {
  @Test
  public void browserIsBuiltWithClientVersionHintsAndTheCallbacksFrameworkCallback() {
    Context ctx = ApplicationProvider.getApplicationContext();
    var callback = new c_2();
    var browser = new g(ctx, new ComponentName(ctx, "media.Service"), callback);
    // Both the callback's c field and the object that d.a.get() returns point back at the new
    // instance.
    assertSame(browser, callback.c);
    assertSame(browser, browser.d.a.get());
    // b is read by reflection: its mCallback is the callback's b, and its root hints carry
    // extra_client_version set to 1.
    assertSame(callback.b, getField(browser.b, "mCallback"));
    assertEquals(1, ((Bundle) getField(browser.b, "mRootHints")).getInt("extra_client_version"));
  }
}
