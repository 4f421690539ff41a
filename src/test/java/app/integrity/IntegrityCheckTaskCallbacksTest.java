/*
 * Tests two unrelated callbacks of IntegrityCheckTask. onConsentFormLoadSuccess forwards the
 * module, activity, promise and loaded form it was built with to the consent module's showForm, as
 * Calls.LOG records it. newInstance uses the given Unsafe.allocateInstance method and instance to
 * create a Built object without running any constructor.
 */
package app.integrity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.google.android.ump.ConsentForm;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsConsentModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckTaskCallbacksTest {
    @Test
    public void loadedConsentFormGoesToTheConsentModule() {
        Calls.LOG.clear();
        ReactNativeGoogleMobileAdsConsentModule module = new ReactNativeGoogleMobileAdsConsentModule();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Empty anonymous implementations; only their identity is checked in the logged arguments.
        Promise promise = new Promise() { };
        ConsentForm form = new ConsentForm() { };
        new IntegrityCheckTask(module, activity, promise).onConsentFormLoadSuccess(form);
        assertEquals("ConsentModule.showForm", Calls.LOG.get(0).name());
        // The arguments arrive in constructor order followed by the form.
        assertArrayEquals(new Object[]{module, activity, promise, form}, Calls.LOG.get(0).args());
    }

    /**
     * marker is set by a field initializer, which runs only inside a constructor, so a null marker
     * shows that no constructor ran.
     */
    static final class Built {
        final Object marker = new Object();
    }

    @Test
    public void newInstanceAllocatesWithoutAConstructor() throws Exception {
        // theUnsafe is a private static field holding the Unsafe instance, so setAccessible is
        // needed before get(null) can read it.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        // The task is built from the allocation method, the instance to call it on, and the class
        // to allocate.
        Object built = new IntegrityCheckTask(allocateInstance, theUnsafe.get(null), Built.class).newInstance();
        assertEquals(Built.class, built.getClass());
        assertEquals(null, Built.class.getDeclaredField("marker").get(built));
    }
}
