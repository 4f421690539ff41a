// Stand-in for kotlin-reflect's Annotations.EMPTY.
package annotations;

import java.util.List;

public final class AnnotationsEmpty {
    public static final Annotations EMPTY = new Annotations(List.of());

    private AnnotationsEmpty() {
    }
}
