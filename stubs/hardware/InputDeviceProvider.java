// Stand-in for the device-fingerprint library's input-device signal provider: the input manager.
package hardware;

import android.hardware.input.InputManager;

public final class InputDeviceProvider {
    public final InputManager inputDeviceManager;

    public InputDeviceProvider(InputManager inputDeviceManager) {
        this.inputDeviceManager = inputDeviceManager;
    }
}
