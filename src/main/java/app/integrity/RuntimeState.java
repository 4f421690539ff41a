package app.integrity;

/** Developer-options state read by h_2.developerOptionsState(). */
public enum RuntimeState {
    ACCEPTED, ACCEPTED_ALTERNATE, REJECTED, REJECTED_ALTERNATE, UNKNOWN
}
