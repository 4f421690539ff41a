/*
 * Drives e, which takes three arguments and an opcode, through opcodes 0, 4, 5, 7 and 17,
 * recording effects in the shared seen list or in Calls.LOG. Each test builds e with the objects
 * that opcode expects and calls run on the test thread, except opcode 7, which goes to
 * SharedExecutors.EXECUTOR so the test can watch it block.
 */
package androidx.room;

import static org.junit.Assert.*;

import androidx.test.core.app.ApplicationProvider;
import com.facebook.imagepipeline.producers.*;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.*;
import executors.SharedExecutors;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.*;
import kotlin.jvm.internal.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class eRoutingTest {
  private final List<Object> seen = new ArrayList<>();

  @Test
  public void op0RunsTheQueryCallbackAndOp4HandsOnToTheNextProducer() {
    // Opcode 0 runs the callback handed to QueryInterceptorDatabase; the other two arguments are
    // null here.
    new e(new QueryInterceptorDatabase(() -> seen.add("query")), null, (Object) null, 0).run();
    c_2 consumer = new c_2() { };
    h1_2 context = new h1_2() { };
    o_2 next = new o_2(null) {
      @Override
      public void b(c_2 c, h1_2 p) {
        seen.addAll(List.of(c, p));
      }
    };
    // Opcode 4 passes the consumer and context to b on the next producer, so seen ends as query,
    // consumer, context in that order.
    new e(new o_2(next), consumer, context, 4).run();
    assertEquals(List.of("query", consumer, context), seen);
  }

  @Test
  public void op5ResumesOnlyAResumedManagerThenTellsEachListener() {
    var context = new ReactApplicationContext(ApplicationProvider.getApplicationContext());
    r_2 first = c -> seen.add(c == context);
    v_2 manager = new v_2();
    Calls.LOG.clear();
    // The null listener is skipped without error, and with the manager not resumed nothing is
    // logged, though both listeners run and the first reports that it got the same context.
    new e(manager, new r_2[] {first, null, c -> seen.add("second")}, context, 5).run();
    assertTrue(Calls.LOG.isEmpty());
    // Once the state in b is RESUMED, the run also logs one moveToResumedLifecycleState(true) call
    // and calls the listener again.
    manager.b = LifecycleState.RESUMED;
    new e(manager, new r_2[] {first}, context, 5).run();
    assertEquals("[ReactInstanceManager.moveToResumedLifecycleState[true]]", Calls.LOG.toString());
    assertEquals(List.of(true, "second", true), seen);
  }

  @Test
  public void op7StoresTheResultThenReleasesTheLatchWhichMayTimeOut() throws Exception {
    var gate = new CompletableFuture<String>();
    var done = new CountDownLatch(1);
    var ref = new Ref.ObjectRef<>();
    // The producer blocks on gate, so the latch stays closed and ref empty; the 50 ms wait is a
    // short probe, not a deadline.
    SharedExecutors.EXECUTOR.submit(new e(ref, (callbacks.Producer) gate::join, done, 7));
    assertFalse(done.await(50, TimeUnit.MILLISECONDS));
    assertNull(ref.element);
    gate.complete("cameras");
    // The result is in ref.element by the time the latch opens, so reading it right after await
    // sees it.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals("cameras", ref.element);
  }

  @Test
  public void op17SignalsTheConditionOnlyOnce() throws Exception {
    var lock = new ReentrantLock();
    var condition = lock.newCondition();
    var done = new Ref.BooleanRef();
    // One BooleanRef serves both passes: the first run signals the waiting thread, the second
    // finds done already true and leaves the new waiter asleep.
    for (boolean wakes : new boolean[] {true, false}) {
      var waiting = new CountDownLatch(1);
      var waiter = new Thread(() -> {
        lock.lock();
        waiting.countDown();
        condition.awaitUninterruptibly();
        lock.unlock();
      });
      waiter.start();
      assertTrue(waiting.await(5, TimeUnit.SECONDS));
      // The waiter gave up the lock inside awaitUninterruptibly, so e can take it to signal.
      new e(lock, done, condition, 17).run();
      lock.lock();
      // hasWaiters is false after the pass that signalled and true on the second; the signalAll
      // below lets the second waiter finish so join returns.
      assertEquals(!wakes, lock.hasWaiters(condition));
      condition.signalAll();
      lock.unlock();
      waiter.join(5000);
      assertTrue(done.element);
    }
  }
}
