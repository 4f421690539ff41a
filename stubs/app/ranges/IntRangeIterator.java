// Stand-in for the Kotlin IntProgressionIterator: hasMore tells whether nextInt has a value left.
package app.ranges;

import java.util.NoSuchElementException;

public final class IntRangeIterator {
    public boolean hasMore;
    private final int last;
    private final int step;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasMore = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        long following = (long) value + step;
        hasMore = step > 0 ? following <= last : following >= last;
        next = (int) following;
        return value;
    }
}
