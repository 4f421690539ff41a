package app.zentadex;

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
public class ZentaDexListenerTest {
  private final List<Object> calls = new CopyOnWriteArrayList<>();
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

  @Before
  @After
  public void dropSharedHandler() {
    if (ZentaDexListener.handler != null) {
      ZentaDexListener.handler.getLooper().quit();
      ZentaDexListener.handler = null;
    }
  }

  private void notify(boolean enabled, PerfState state) {
    new ZentaDexListener(() -> 0L, null, binding, () -> enabled).notifyLoadStatus(state, LoadStatus.ERROR);
    new ZentaDexListener(() -> 0L, null, binding, () -> enabled).notifyVisibility(state, Visibility.INVISIBLE);
  }

  @Test
  public void disabledCallsTheBindingDirectlyEnabledPostsToOneSharedHandlerThread() throws Exception {
    var state = new PerfState();
    notify(false, state);
    assertNull(ZentaDexListener.handler);
    notify(true, state);
    var first = ZentaDexListener.handler;
    assertTrue(two.await(5, TimeUnit.SECONDS));
    String me = Thread.currentThread().getName(), thread = "ImagePerfControllerListener2Thread";
    assertEquals(List.of(List.of(me, LoadStatus.ERROR), List.of(me, state), List.of(thread, LoadStatus.ERROR), List.of(thread, state)), calls);
    assertSame(LoadStatus.ERROR, state.loadStatus);
    notify(true, state);
    assertSame(first, ZentaDexListener.handler);
  }

  @Test
  public void handlerRejectsUnknownValues() {
    var handler = new ZentaDexHandler(Looper.getMainLooper(), binding);
    String[] names = {"ImageLoadStatus", "VisibilityState"};
    for (int what = 1; what <= 2; what++) {
      var message = Message.obtain(handler, what, 99, 0, new PerfState());
      assertEquals("Invalid " + names[what - 1] + " value: 99",
          assertThrows(IllegalArgumentException.class, () -> handler.handleMessage(message)).getMessage());
    }
    handler.handleMessage(Message.obtain(handler, 3, 99, 0, new PerfState()));
    assertTrue(calls.isEmpty());
  }
}
