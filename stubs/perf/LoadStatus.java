// Stand-in for the image pipeline's image load status, carried in messages by its value.
package perf;

public enum LoadStatus {
    UNKNOWN(-1), REQUESTED(0), INTERMEDIATE(1), SUCCESS(2), ERROR(3), RELEASED(4);

    public static final LoadStatus[] VALUES = values();
    public final int value;

    LoadStatus(int value) {
        this.value = value;
    }
}
