// Stand-in for the device-fingerprint library's sensor signal provider: the sensor manager.
package hardware;

import android.hardware.SensorManager;

public final class SensorInfoProvider {
    public final SensorManager sensorManager;

    public SensorInfoProvider(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }
}
