// Stand-in for Kotlin's FilteringSequence iterator.
package sequences;

import java.util.Iterator;

public final class AnnotationIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public AnnotationIterator(FilteringSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
