// Stand-in for the device-fingerprint library's camera-count block: asks the platform.
package hardware;

import android.hardware.Camera;

import callbacks.Producer;

public final class CameraCount implements Producer {
    public static final CameraCount instance = new CameraCount();

    @Override
    @SuppressWarnings("deprecation")
    public Object invoke() {
        return Camera.getNumberOfCameras();
    }
}
