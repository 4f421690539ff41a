/*
 * Tests PackageScanTask built in two shapes and checks what each passes on through Calls.LOG. In
 * one shape its invoke(args, promise) hands the function name, the function object, the app
 * context, the arguments and the promise to the call method of the function it holds. In the other
 * shape its a(...) methods pass every constructor argument plus the call's own arguments to a
 * recorded x_2 call. setUp clears the log so indices 0 and 1 belong to the current test.
 */
package app.integrity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.applovin.impl.a0_2;
import com.applovin.impl.dc_2;
import com.applovin.impl.lb_2;
import com.applovin.impl.x_2;
import com.applovin.impl.z_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.functions.AsyncFunction;
import expo.modules.kotlin.functions.SuspendFunctionComponent;
import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class PackageScanTaskCallbacksTest {
    @Before
    public void setUp() {
        Calls.LOG.clear();
    }

    @Test
    public void asyncBodyRunsTheFunctionOfItsKind() throws Exception {
        AppContext appContext = new AppContext();
        Object[] args = {"arg"};
        PromiseImpl promise = new PromiseImpl();
        AsyncFunction async = new AsyncFunction();
        // Built with an AsyncFunction and 3; its call must record the name, function, context,
        // args and promise in that order.
        new PackageScanTask(new WeakReference<>(appContext), "getAsync", async, appContext, 3).invoke(args, promise);
        SuspendFunctionComponent suspend = new SuspendFunctionComponent();
        // Built with a SuspendFunctionComponent and 0, the same invoke reaches
        // SuspendFunctionComponent.call instead.
        new PackageScanTask(new WeakReference<>(appContext), "getSuspend", suspend, appContext, 0).invoke(args, promise);
        assertEquals("AsyncFunction.call", Calls.LOG.get(0).name());
        assertArrayEquals(new Object[]{"getAsync", async, appContext, args, promise}, Calls.LOG.get(0).args());
        assertEquals("SuspendFunctionComponent.call", Calls.LOG.get(1).name());
        assertArrayEquals(new Object[]{"getSuspend", suspend, appContext, args, promise}, Calls.LOG.get(1).args());
    }

    @Test
    public void mediationDebuggerCallbacksReachTheSdk() {
        x_2 target = new x_2();
        j_2 sdk = new j_2();
        z_2 z = new z_2();
        a0_2 a0 = new a0_2();
        lb_2 ad = new lb_2();
        dc_2 wrapper = new dc_2();
        // The ad and wrapper passed to a(...) are logged after the four constructor arguments, in
        // the order given.
        new PackageScanTask(target, sdk, z, a0, 0).a(ad, wrapper);
        MaxDebuggerAdUnitDetailActivity activity = Robolectric.buildActivity(MaxDebuggerAdUnitDetailActivity.class).get();
        // Here the wrapper comes first among the constructor arguments, and the activity is
        // appended after them.
        new PackageScanTask(wrapper, z, a0, sdk, 0).a(activity);
        assertEquals("x_2.a", Calls.LOG.get(0).name());
        assertArrayEquals(new Object[]{target, sdk, z, a0, ad, wrapper}, Calls.LOG.get(0).args());
        assertEquals("x_2.b", Calls.LOG.get(1).name());
        assertArrayEquals(new Object[]{wrapper, z, a0, sdk, activity}, Calls.LOG.get(1).args());
    }
}
