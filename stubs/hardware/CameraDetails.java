// Stand-in for the device-fingerprint library's camera record.
package hardware;

public record CameraDetails(String id, String facing, String orientation) {
}
