// Stand-in for the shrunk Kotlin LongRange: a closed range of longs.
package r8;

public final class i_2 {
    public final long first;
    public final long last;

    public i_2(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean b(long value) {
        return first <= value && value <= last;
    }
}
