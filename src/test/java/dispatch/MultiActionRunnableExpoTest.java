/*
 * Robolectric tests that build a MultiActionRunnable from an op code and one or two arguments, run
 * it directly, and check what it did, mostly through the shared Calls.LOG list of recorded calls,
 * each with a name and its arguments. setUp empties that log before each test, so entry 0 is
 * always the first call the run recorded. Op 4 is checked against an InstallReferrerConnector,
 * once with its client class resolving normally and once with that class swapped for Object. Op 6
 * is checked against a real activity's window, and the remaining ops through a table of expected
 * first calls.
 */
package dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.referrer.ReferrerClient;
import app.referrer.ReferrerStateListener;

import com.facebook.react.v_2;

import devmenu.DevMenuHost;

import expo.modules.ReactActivityDelegateWrapper;
import expo.modules.kotlin.activityaware.AppCompatActivityAwareHelper;
import expo.modules.kotlin.activityaware.OnActivityAvailableListener;
import expo.modules.splashscreen.SplashScreenViewController;
import expo.modules.updates.EnabledUpdatesController;
import expo.modules.updates.IUpdatesController;
import expo.modules.updates.errorrecovery.ErrorRecoveryHandler;

import functions.Action;
import functions.Callback;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import referrer.InstallReferrerConnector;

import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class MultiActionRunnableExpoTest {
    @Before
    public void setUp() {
        // Calls.LOG is a static list shared by every test; without clearing it, indexes such as
        // get(0) would land on entries left by earlier tests.
        Calls.LOG.clear();
    }

    @Test
    public void op4ConnectsTheReferrerClientThroughAProxyListener() {
        InstallReferrerConnector connector = new InstallReferrerConnector();
        // Op 4 takes the connector and the application context; the assertions below expect the
        // run to fill the connector's referrerClient and stateListener fields.
        new MultiActionRunnable(4, connector, RuntimeEnvironment.getApplication()).run();
        assertTrue(connector.referrerClient instanceof ReferrerClient);
        // The listener must be a java.lang.reflect.Proxy, so each call on it goes through an
        // invocation handler rather than a compiled listener class.
        assertTrue(Proxy.isProxyClass(connector.stateListener.getClass()));
        assertEquals("InstallReferrerClient.startConnection", Calls.LOG.get(0).name());
        // startConnection must be the first recorded call, and its first argument must be the very
        // proxy stored on the connector.
        assertSame(connector.stateListener, Calls.LOG.get(0).args()[0]);
        ((ReferrerStateListener) connector.stateListener).onInstallReferrerResult(2);
        // Calling onInstallReferrerResult(2) on the proxy must be forwarded to
        // RNInstallReferrerClient as the second log entry, with the argument 2 unchanged.
        assertEquals("RNInstallReferrerClient.onInstallReferrerResult", Calls.LOG.get(1).name());
        assertArrayEquals(new Object[]{2}, Calls.LOG.get(1).args());
    }

    @Test
    public void op4PrintsAReflectiveFailure() {
        Class<?> clientClass = InstallReferrerConnector.referrerClientClass;
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InstallReferrerConnector connector = new InstallReferrerConnector();
        // Swapping the static client class for Object makes the reflective setup fail; the
        // original is saved first and restored in finally, so later tests still see the real
        // class.
        InstallReferrerConnector.referrerClientClass = Object.class;
        // System.err goes to an autoflushing in-memory buffer so the failure message can be read;
        // finally puts the old stream back even if run throws.
        System.setErr(new PrintStream(out, true));
        try {
            new MultiActionRunnable(4, connector, RuntimeEnvironment.getApplication()).run();
        } finally {
            System.setErr(err);
            InstallReferrerConnector.referrerClientClass = clientClass;
        }
        assertTrue(out.toString().startsWith("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: "));
        assertNull(connector.referrerClient);
        // A failed setup must leave referrerClient null and record no calls at all, not even
        // startConnection.
        assertEquals(0, Calls.LOG.size());
    }

    @Test
    public void op6DarkStyleGivesLightStatusBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MultiActionRunnable(6, activity, "dark").run();
        // Bit 8 of the system-bar appearance is the platform's light-status-bar flag; masking with
        // 8 ignores every other bit, so "dark" must set it and "light" must clear it.
        assertEquals(8, activity.getWindow().getInsetsController().getSystemBarsAppearance() & 8);
        new MultiActionRunnable(6, activity, "light").run();
        assertEquals(0, activity.getWindow().getInsetsController().getSystemBarsAppearance() & 8);
    }

    @Test
    public void expoOpsReachTheirModules() {
        AppCompatActivity activity = new AppCompatActivity();
        Callback callback = value -> value;
        Action action = () -> null;
        Exception error = new IllegalStateException("launch failed");
        // Each row is {op, first argument, second argument, expected name of the first recorded
        // call}. That call's arguments must equal exactly the two constructor arguments, in order.
        // For the lambdas, equals means identity, so the runnable must hand on the same objects.
        // Op -1 must reach the same handler as op 29.
        Object[][] cases = {
                {21, new ReactActivityDelegateWrapper(), "main", "ReactActivityDelegateWrapper.c"},
                {22, new v_2(), "scope", "RNHeadlessAppLoader.a"},
                {23, new DevMenuHost(), null, "DevMenuDevToolsDelegate.b"},
                {25, new AppCompatActivityAwareHelper(), activity, "AppCompatActivityAwareHelper.a"},
                {26, new SplashScreenViewController(), callback, "SplashScreenViewController.c"},
                {27, new SplashScreenViewController(), action, "SplashScreenViewController.a"},
                {28, new EnabledUpdatesController(), new IUpdatesController.ModuleCallback() { }, "EnabledUpdatesController.b"},
                {29, new ErrorRecoveryHandler(), error, "ErrorRecoveryHandler.tryRelaunchFromCache"},
                {-1, new ErrorRecoveryHandler(), error, "ErrorRecoveryHandler.tryRelaunchFromCache"},
        };
        for (Object[] c : cases) {
            Calls.LOG.clear();
            // The op is unboxed from its row. For op 23 the second argument is null, and
            // assertArrayEquals then expects null in that slot.
            new MultiActionRunnable((Integer) c[0], c[1], c[2]).run();
            assertEquals(c[3], Calls.LOG.get(0).name());
            assertArrayEquals(new Object[]{c[1], c[2]}, Calls.LOG.get(0).args());
        }
        List<AppCompatActivity> seen = new ArrayList<>();
        // Op 24 is checked by its effect rather than by the log: the listener, a method reference
        // that adds to seen, must receive the activity exactly once.
        new MultiActionRunnable(24, (OnActivityAvailableListener) seen::add, activity).run();
        assertEquals(List.of(activity), seen);
    }
}
