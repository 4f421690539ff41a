// Stand-in for the device-fingerprint library's sensor record.
package hardware;

public record SensorDetails(String name, String vendor) {
}
