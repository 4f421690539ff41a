// Stand-in for the device-fingerprint library's signal collector type.
package collectors;

public interface Collector {
}
