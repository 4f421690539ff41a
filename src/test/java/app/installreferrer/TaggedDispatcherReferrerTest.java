/*
 * Tests TaggedDispatcher in two roles: as an install-referrer result listener and as an ad
 * paid-event listener, each test building it with 0 as its first argument. In the referrer role
 * the dispatcher reads details from the shared ReferrerClient and emits one device event through
 * the module's React context, either a value event or an error event. The paid-event role forwards
 * an AdValue to the banner view manager as an "onPaid" event. Each outcome is read back from
 * Calls.LOG, which setUp empties before every test.
 */
package app.installreferrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import app.ads.BannerView;
import app.referrer.ReferrerClient;
import app.referrer.ReferrerDetails;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.ads.AdValue;
import com.uerceg.play_install_referrer.PlayInstallReferrer;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsBannerAdViewManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Calls;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherReferrerTest {
    /**
     * Shared with the listener built in setUp, so a test sets client.details before calling
     * onInstallReferrerResult; the failure test never sets it and gets the not-connected error.
     */
    private final ReferrerClient client = new ReferrerClient();
    private TaggedDispatcher listener;

    @Before
    public void setUp() {
        Calls.LOG.clear();
        PlayInstallReferrer module = new PlayInstallReferrer(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        listener = new TaggedDispatcher(0, module, client);
    }

    /**
     * Passes only if exactly one call was logged, so a test that triggers several callbacks must
     * clear Calls.LOG before each one it checks with this helper.
     */
    private Map<String, Object> event(String name) {
        assertEquals(1, Calls.LOG.size());
        Calls.Call call = Calls.LOG.get(0);
        assertEquals("ReactContext.emitDeviceEvent", call.name());
        assertEquals(name, call.args()[0]);
        return ((WritableMap) call.args()[1]).toHashMap();
    }

    @Test
    public void connectedReferrerSendsItsDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", "utm_source=test");
        // 9007199254740993 is 2^53 + 1, which a double cannot hold exactly; the expected
        // "9007199254740993" below shows the timestamp is sent as text, not as a number.
        bundle.putLong("referrer_click_timestamp_seconds", 9007199254740993L);
        bundle.putLong("install_begin_timestamp_seconds", 20L);
        bundle.putBoolean("google_play_instant", true);
        client.details = new ReferrerDetails(bundle);
        listener.onInstallReferrerResult(0);
        Map<String, Object> map = event("play_install_referrer_value");
        assertEquals("utm_source=test", map.get("installReferrer"));
        assertEquals("9007199254740993", map.get("referrerClickTimestampSeconds"));
        assertEquals("20", map.get("installBeginTimestampSeconds"));
        // No server timestamp was put in the bundle, so "0" comes back; the size check of 7 also
        // fixes the whole key set, one more key than the six read here.
        assertEquals("0", map.get("installBeginTimestampServerSeconds"));
        assertEquals(null, map.get("installVersion"));
        assertEquals("true", map.get("googlePlayInstant"));
        assertEquals(7, map.size());
    }

    @Test
    public void failuresSendErrorsAndUnknownCodesNothing() {
        // Result code 0 with client.details never set yields a single error event that carries
        // only a message.
        listener.onInstallReferrerResult(0);
        assertEquals("Exception while reading install referrer info: Install referrer service not connected",
                event("play_install_referrer_error").get("message"));
        // Indexed by code + 1: -1 gives SERVICE_DISCONNECTED, 1 SERVICE_UNAVAILABLE, 2
        // FEATURE_NOT_SUPPORTED, 3 DEVELOPER_ERROR; the null slot for 0 is never read because the
        // loop skips 0.
        String[] names = {"SERVICE_DISCONNECTED", null, "SERVICE_UNAVAILABLE", "FEATURE_NOT_SUPPORTED", "DEVELOPER_ERROR"};
        for (int code = -1; code <= 3; code++) {
            if (code == 0) continue;
            Calls.LOG.clear();
            listener.onInstallReferrerResult(code);
            Map<String, Object> expected = new HashMap<>();
            expected.put("responseCode", names[code + 1]);
            expected.put("message", names[code + 1]);
            // Each failure payload holds exactly two entries, and both carry the same code name.
            assertEquals(expected, event("play_install_referrer_error"));
        }
        Calls.LOG.clear();
        // Codes 4 and -2 lie outside -1..3 and emit nothing, so the log stays empty after both.
        listener.onInstallReferrerResult(4);
        listener.onInstallReferrerResult(-2);
        assertEquals(0, Calls.LOG.size());
    }

    @Test
    public void paidEventGoesToTheBannerViewManager() {
        ReactNativeGoogleMobileAdsBannerAdViewManager manager = new ReactNativeGoogleMobileAdsBannerAdViewManager();
        BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        // The 1,250,000 micros become value 1.25 (divided by one million) and precision 2 becomes
        // 2.0, as the map compared below shows.
        new TaggedDispatcher(0, manager, view).onPaidEvent(new AdValue(2, "EUR", 1_250_000L));
        Calls.Call call = Calls.LOG.get(0);
        assertEquals("BannerAdViewManager.sendEvent", call.name());
        // The view given to the constructor is the very object passed on to sendEvent, not a copy.
        assertSame(view, call.args()[0]);
        assertEquals("onPaid", call.args()[1]);
        assertEquals(Map.of("value", 1.25, "precision", 2.0, "currency", "EUR"), ((WritableMap) call.args()[2]).toHashMap());
    }
}
