// Stand-in for kotlin-reflect's type attributes made from annotations: here the attributes are the annotations.
package lazyvalues;

import annotations.Annotations;

public final class LazyValueFactory {
    private LazyValueFactory() {
    }

    public static Annotations fromAnnotations(Annotations annotations) {
        return annotations;
    }
}
