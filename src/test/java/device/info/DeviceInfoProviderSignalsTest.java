/*
 * Checks that DeviceInfoProvider reads its signals from this device through Robolectric's shadowed
 * services. Kind 0 reads android_id from secure settings, kind 4 lists cameras, kind 9 lists
 * sensors, and kind 6 gives fingerprint status. Kind 1 reads the services id from the content
 * provider TestDevice registers. A Camera shadow whose count call hangs shows that a timed-out
 * count yields no cameras.
 */
package device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import camera.CameraInfoProvider;
import hardware.CameraDetails;
import hardware.FeatureStatus;
import hardware.FeatureStatusProvider;
import hardware.SensorDetails;
import hardware.SensorInfoProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderSignalsTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void signalsComeFromThisDevice() {
        Settings.Secure.putString(app.getContentResolver(), "android_id", "a1b2");
        assertEquals("a1b2", read(new AndroidIdProvider(app.getContentResolver()), 0));
        // Camera details are strings built from the id, the facing turned into back or front, and
        // the orientation.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        assertEquals(List.of(new CameraDetails("0", "back", "90"), new CameraDetails("1", "front", "270")),
                read(new CameraInfoProvider(), 4));
        // The sensor's vendor is whatever the shadow gives it, so it is read back rather than
        // fixed.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensor).setName("gyro");
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(sensor);
        assertEquals(List.of(new SensorDetails("gyro", sensor.getVendor())), read(new SensorInfoProvider(sensors), 9));

        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        // Without hardware the status is NOT_SUPPORTED. With hardware but nothing enrolled it is
        // SUPPORTED, and with one enrolled fingerprint it is ENABLED.
        assertEquals(FeatureStatus.NOT_SUPPORTED, read(new FeatureStatusProvider(fingerprints), 6));
        ShadowFingerprintManager shadow = Shadow.extract(fingerprints);
        shadow.setIsHardwareDetected(true);
        assertEquals(FeatureStatus.SUPPORTED, read(new FeatureStatusProvider(fingerprints), 6));
        shadow.setDefaultFingerprints(1);
        assertEquals(FeatureStatus.ENABLED, read(new FeatureStatusProvider(fingerprints), 6));
    }

    @Test
    public void servicesIdIsHexOrNull() {
        AndroidIdProvider ids = new AndroidIdProvider(app.getContentResolver());
        // With no provider registered, the services id is null.
        assertNull(read(ids, 1));
        TestDevice.servicesId("3735928559");
        // 3735928559 written in lowercase hex is deadbeef, so a decimal id is returned as hex.
        assertEquals("deadbeef", read(ids, 1));
        // A non-numeric id gives null, and so do a cursor with columns but no row and a row with
        // only a value column.
        TestDevice.servicesId("abc");
        assertNull(read(ids, 1));
        TestDevice.servicesId(new String[]{"name", "value"});
        assertNull(read(ids, 1));
        TestDevice.servicesId(new String[]{"value"}, "255");
        assertNull(read(ids, 1));
    }

    @Test
    @Config(shadows = SlowCamera.class)
    public void cameraCountTimingOutCountsZero() {
        // SlowCamera's count call sleeps far longer than the provider waits, so the read gives up
        // and lists no cameras.
        assertEquals(List.of(), read(new CameraInfoProvider(), 4));
    }

    @Implements(Camera.class)
    public static class SlowCamera {
        @Implementation
        protected static int getNumberOfCameras() {
            try {
                // Thirty seconds keeps the count call busy well past the provider's wait.
                Thread.sleep(30_000);
            } catch (InterruptedException e) {
                // cancelled after the 1 s wait
            }
            return 1;
        }
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        // ShadowCamera makes the info visible to the camera count and lookup under this id.
        ShadowCamera.addCameraInfo(id, info);
    }

    private static Object read(Object source, int kind) {
        return new DeviceInfoProvider(source, kind).invoke();
    }
}
