// Stand-in for the device-fingerprint library's id-scheme version (STANDARD is the current one).
package version;

public enum Version {
    V_1,
    V_2,
    STANDARD
}
