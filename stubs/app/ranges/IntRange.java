// Stand-in for the Kotlin IntRange/IntProgression: first to last by step.
package app.ranges;

public class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public IntRangeIterator iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
