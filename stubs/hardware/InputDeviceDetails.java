// Stand-in for the device-fingerprint library's input-device record.
package hardware;

public record InputDeviceDetails(String name, String vendorId) {
}
