package app.integrity;

/** Status of one check in the report. */
public enum DetectionDetails {
    FAILED, PASSED
}
