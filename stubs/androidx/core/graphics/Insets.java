// Stand-in for androidx Insets under its shrunk field names: a (left), b (top), c (right), d_3 (bottom).
package androidx.core.graphics;

public final class Insets {
    public final int a;
    public final int b;
    public final int c;
    public final int d_3;

    public Insets(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d_3 = bottom;
    }
}
