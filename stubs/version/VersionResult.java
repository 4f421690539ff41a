// Stand-in for the device-fingerprint library's device-id result: the chosen id and each source's raw value.
package version;

public final class VersionResult {
    public final String resolved;
    public final String primaryId;
    public final String defaultId;
    public final String secondaryId;

    public VersionResult(String resolved, String primaryId, String defaultId, String secondaryId) {
        this.resolved = resolved;
        this.primaryId = primaryId;
        this.defaultId = defaultId;
        this.secondaryId = secondaryId;
    }
}
