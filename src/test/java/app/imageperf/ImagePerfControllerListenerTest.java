/*
 * Tests how ImagePerfControllerListener delivers load status and visibility changes to a
 * SessionBinding. When its enabled supplier returns false the binding is called on the caller's
 * thread; when true, calls go through a handler on the listener's own thread, which the After
 * method quits. The shared binding records each call with its thread name and counts the latch
 * down.
 */
package app.imageperf;

import static org.junit.Assert.*;

import android.os.*;
import app.install.SessionBinding;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import perf.*;

@RunWith(RobolectricTestRunner.class)
public class ImagePerfControllerListenerTest {
  private final List<Object> calls = new CopyOnWriteArrayList<>();
  /**
   * The latch waits for four calls: two from the disabled listener and two from the enabled one.
   */
  private final CountDownLatch two = new CountDownLatch(4);
  private final SessionBinding binding = new SessionBinding() {
    public void bindTarget(PerfState state, LoadStatus status) {
      seen(status);
    }

    public void onDetach(PerfState state) {
      seen(state);
    }
  };

  private void seen(Object value) {
    calls.add(List.of(Thread.currentThread().getName(), value));
    two.countDown();
  }

  private final List<ImagePerfControllerListener> listeners = new ArrayList<>();

  @After
  public void quitHandlerThreads() {
    for (ImagePerfControllerListener listener : listeners) {
      if (listener.handler != null) listener.handler.getLooper().quit();
    }
  }

  private ImagePerfControllerListener listener(boolean enabled, SessionBinding binding) {
    // The clock returns 0 and the second argument is null; only the binding and the enabled flag
    // vary between tests.
    var listener = new ImagePerfControllerListener(() -> 0L, null, binding, () -> enabled);
    listeners.add(listener);
    return listener;
  }

  private void notify(boolean enabled, PerfState state) {
    var listener = listener(enabled, binding);
    listener.notifyLoadStatus(state, LoadStatus.ERROR);
    // INVISIBLE reaches the binding as onDetach with the state.
    listener.notifyVisibility(state, Visibility.INVISIBLE);
  }

  @Test
  public void disabledCallsTheBindingDirectlyEnabledPostsToTheListenersOwnHandlerThread() throws Exception {
    var state = new PerfState();
    notify(false, state);
    // The disabled listener has no handler after notifying.
    assertNull(listeners.get(0).handler);
    notify(true, state);
    assertTrue(two.await(5, TimeUnit.SECONDS));
    String me = Thread.currentThread().getName(), thread = "ImagePerfControllerListener2Thread";
    // The order shows the disabled calls ran inline before the enabled ones, which ran on the
    // named handler thread in posting order.
    assertEquals(List.of(List.of(me, LoadStatus.ERROR), List.of(me, state), List.of(thread, LoadStatus.ERROR), List.of(thread, state)), calls);
    // The listener also writes the status onto the state itself.
    assertSame(LoadStatus.ERROR, state.loadStatus);
    var first = listeners.get(1);
    var handler = first.handler;
    first.notifyLoadStatus(state, LoadStatus.ERROR);
    // Later notifications reuse the handler made on first use.
    assertSame(handler, first.handler);
  }

  @Test
  public void eachEnabledListenerReachesItsOwnBinding() throws Exception {
    var other = new CountDownLatch(1);
    // Each enabled listener has its own handler, so the second binding gets its call independently
    // of the first.
    listener(true, binding).notifyLoadStatus(new PerfState(), LoadStatus.ERROR);
    listener(true, new SessionBinding() {
      public void bindTarget(PerfState state, LoadStatus status) {
        other.countDown();
      }

      public void onDetach(PerfState state) {
      }
    }).notifyLoadStatus(new PerfState(), LoadStatus.ERROR);
    assertTrue(other.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void handlerRejectsUnknownValues() {
    var handler = new ImagePerfHandler(Looper.getMainLooper(), binding);
    String[] names = {"ImageLoadStatus", "VisibilityState"};
    for (int what = 1; what <= 2; what++) {
      // What 1 carries a load status and 2 a visibility in arg1; 99 is out of range for both.
      var message = Message.obtain(handler, what, 99, 0, new PerfState());
      assertEquals("Invalid " + names[what - 1] + " value: 99",
          assertThrows(IllegalArgumentException.class, () -> handler.handleMessage(message)).getMessage());
    }
    // An unknown what value is dropped without reaching the binding.
    handler.handleMessage(Message.obtain(handler, 3, 99, 0, new PerfState()));
    assertTrue(calls.isEmpty());
  }
}
