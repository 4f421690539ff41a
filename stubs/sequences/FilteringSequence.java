// Stand-in for Kotlin's FilteringSequence: the elements of a sequence that a predicate keeps; hands on to kotlin.sequences.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteringSequence implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public FilteringSequence(Sequence<?> source, Function1<Object, Object> predicate) {
        this.filtered = SequencesKt.filter((Sequence<Object>) source, element -> (Boolean) predicate.invoke(element));
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
