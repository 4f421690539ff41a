// Stand-in for the device-fingerprint library's feature status.
package hardware;

public enum FeatureStatus {
    NOT_SUPPORTED,
    SUPPORTED,
    ENABLED
}
