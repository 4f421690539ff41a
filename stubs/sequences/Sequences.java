// Stand-in for Kotlin's SequencesKt filter and mapNotNull: hands on to kotlin.sequences.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {
    }

    public static FilteringSequence filter(Sequence<?> source, Function1<Object, Object> predicate) {
        return new FilteringSequence(source, predicate);
    }

    public static Sequence<Object> mapNotNull(Sequence<?> source, Function1<Object, Object> transform) {
        return SequencesKt.mapNotNull((Sequence<Object>) source, transform);
    }
}
