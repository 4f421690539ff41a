package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Iterable view of a sequence (merged lambda; kind 2 is the only one built): each iteration walks the sequence again.
 */
public final class IndexedIterable implements Iterable<Object> {
    private final Sequence<?> sequence;
    private final int kind;

    public IndexedIterable(Sequence<?> sequence, int kind) {
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) this.sequence.iterator();
    }
}
