package app.integrity;

/** Keys under which h_2.recordFlag records each check's outcome. */
public enum RunFlags {
    SECURE_STATE, DEVICE_SECURE, PACKAGE_CHECK, RUNNER_CHECK, SCAN, RUNTIME_STATE
}
