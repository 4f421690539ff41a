// Stand-in for the image pipeline's view visibility state, carried in messages by its value.
package perf;

public enum Visibility {
    UNKNOWN(-1), VISIBLE(1), INVISIBLE(2);

    public static final Visibility[] VALUES = values();
    public final int value;

    Visibility(int value) {
        this.value = value;
    }
}
