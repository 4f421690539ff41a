/*
 * Tests FingerprintProvider's cached instance, the ids it picks and the hash it computes from
 * device data. setUp clears the static instance and seeds three sources through Robolectric: the
 * android_id setting, a services id and a DRM device id served by the TestDevice.Drm shadow. The
 * first test compares the hash with a Murmur3 digest of the SourceCollector text and shows that
 * adding a sensor changes it. The second runs the resolver once per Version and shows which source
 * each version falls back to when the services id is not a plain value.
 */
package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import androidx.room.e;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.common.hash.Hashing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import app.core.TypeBridge;
import callbacks.Consumer;
import collectors.SourceCollector;
import device.info.TestDevice;
import holders.SourceHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import version.Version;
import version.VersionResult;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestDevice.Drm.class)
public class FingerprintProviderTest {
    /**
     * Expected secondary id for the seeded DRM bytes, compared as is.
     */
    private static final String DRM_SHA256 = "03bfbfa92ef6ef69b02cadb87187e7df0271a39881f56d13f69d21bc3918a8ff";
    private Application app;
    private ReactApplicationContext context;

    @Before
    public void setUp() {
        // hasher.get returns the cached instance while one is set, as the assertSame below shows,
        // so each test must clear it to get a provider built from its own seeded values.
        FingerprintProvider.instance = null;
        app = ApplicationProvider.getApplicationContext();
        context = new ReactApplicationContext(app);
        Settings.Secure.putString(app.getContentResolver(), "android_id", "a1b2");
        TestDevice.servicesId("255");
        TestDevice.Drm.deviceUniqueId = new byte[]{-1, 0, 16, 127, -128};
    }

    @Test
    public void idsAndHashComeFromThisDevice() {
        FingerprintProvider provider = FingerprintProvider.hasher.get(context);
        assertSame(provider, FingerprintProvider.hasher.get(context));
        assertEquals("ff", provider.getPrimaryId());
        assertEquals(DRM_SHA256, provider.getSecondaryId());
        assertEquals("ff", provider.result.resolved);
        assertEquals("a1b2", provider.result.defaultId);
        // The hash must equal the digest of a fresh SourceCollector text for the same context, so
        // it depends only on what that collector reads.
        assertEquals(murmur3(new SourceCollector(context).toString()), provider.hash);

        // A rebuilt provider on an unchanged device gives the same hash; after an accelerometer
        // named "accel" is added the hash differs, so the sensor list is part of the hashed text.
        assertEquals(provider.hash, fresh().hash);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensor).setName("accel");
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(sensor);
        assertNotEquals(provider.hash, fresh().hash);
    }

    @Test
    public void deviceIdSourceFollowsVersion() {
        // With the services id seeded as "255", every Version resolves to the same "ff".
        for (Version version : Version.values()) {
            assertEquals("ff", resolve(version));
        }
        // With a two-element array as services id, V_1 and V_2 fall back to android_id "a1b2" and
        // STANDARD to the DRM value; once the DRM id is null, STANDARD falls back to "a1b2" too.
        TestDevice.servicesId(new String[]{"name", "value"});
        assertEquals("a1b2", resolve(Version.V_1));
        assertEquals("a1b2", resolve(Version.V_2));
        assertEquals(DRM_SHA256, resolve(Version.STANDARD));
        TestDevice.Drm.deviceUniqueId = null;
        assertEquals("a1b2", resolve(Version.STANDARD));
    }

    private FingerprintProvider fresh() {
        // Clears the cache so the next get builds a new provider that reads the device as it is
        // now.
        FingerprintProvider.instance = null;
        FingerprintProvider provider = FingerprintProvider.hasher.get(context);
        provider.getPrimaryId();
        return provider;
    }

    private String resolve(Version version) {
        TypeBridge bridge = new TypeBridge();
        bridge.third = new SourceHolder(context);
        VersionResult[] out = new VersionResult[1];
        // The consumer stores the value it receives in out[0], which is read as soon as run
        // returns.
        new e((Consumer) value -> out[0] = (VersionResult) value, bridge, version, 6).run();
        return out[0].resolved;
    }

    // Long.toHexString of h1 and h2, the two little-endian halves of the 128-bit hash
    private static String murmur3(String text) {
        ByteBuffer hash = ByteBuffer.wrap(Hashing.murmur3_128().hashString(text, StandardCharsets.UTF_8).asBytes())
                .order(ByteOrder.LITTLE_ENDIAN);
        // Long.toHexString drops leading zeros, so each half can be shorter than 16 digits; the
        // provider's hash must be formatted the same way to match.
        return Long.toHexString(hash.getLong()) + Long.toHexString(hash.getLong());
    }
}
