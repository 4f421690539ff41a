// Stand-in for Material's relative padding of a view, taken before insets are applied.
package app.insets;

public class InitialPadding {
    public int start;
    public int end;
    public int bottom;

    public InitialPadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
