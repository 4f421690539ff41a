// Stand-in for the device-fingerprint library's camera signal provider (the cameras are read through the platform).
package camera;

public final class CameraInfoProvider {
}
