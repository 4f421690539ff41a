// Stand-in for the device-fingerprint library's hardware signal collector: DeviceInfoProvider kinds 3-9, joined.
package collectors;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecList;

import camera.CameraInfoProvider;
import device.info.DeviceInfoProvider;
import hardware.BatteryInfoProvider;
import hardware.CodecInfoProvider;
import hardware.FeatureStatusProvider;
import hardware.GpuInfoProvider;
import hardware.InputDeviceProvider;
import hardware.SensorInfoProvider;

import java.util.function.Supplier;

public final class SourceCollector implements Collector {
    private final StringBuilder signals = new StringBuilder();

    public SourceCollector(Context context) {
        read(() -> new BatteryInfoProvider(context), 3);
        read(CameraInfoProvider::new, 4);
        read(() -> new CodecInfoProvider(new MediaCodecList(MediaCodecList.REGULAR_CODECS)), 5);
        read(() -> new FeatureStatusProvider(context.getSystemService(FingerprintManager.class)), 6);
        read(() -> new GpuInfoProvider(context.getSystemService(ActivityManager.class)), 7);
        read(() -> new InputDeviceProvider(context.getSystemService(InputManager.class)), 8);
        read(() -> new SensorInfoProvider(context.getSystemService(SensorManager.class)), 9);
    }

    // A signal the platform cannot give adds nothing.
    private void read(Supplier<Object> provider, int kind) {
        try {
            signals.append(new DeviceInfoProvider(provider.get(), kind).invoke());
        } catch (Exception | LinkageError e) {
            // left out
        }
    }

    @Override
    public String toString() {
        return signals.toString();
    }
}
