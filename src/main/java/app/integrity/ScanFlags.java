package app.integrity;

/**
 * Outcome of one check. Each flag is true when its part found nothing; runTimed stamps the duration.
 */
public final class ScanFlags {
    public final boolean primary;
    public final boolean secondary;
    public final boolean tertiary;
    public Long lastTimestamp;

    public ScanFlags(boolean primary, boolean secondary, boolean tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public final boolean hasAnyFailure() {
        return !(primary && secondary && tertiary);
    }

    // The third flag (IntegrityCheckTask's emulator group) only counts as a failure.
    public final boolean isCompromised() {
        return !primary || !secondary;
    }
}
