// Stand-in for kotlin-reflect's LazyJavaAnnotations: a type read through java.lang.reflect carries no annotations.
package context;

import java.util.List;

import annotations.Annotations;
import javamodel.JavaTypeBase;

public final class AnnotationResolver extends Annotations {
    public final LazyResolutionContext context;
    public final JavaTypeBase owner;

    public AnnotationResolver(LazyResolutionContext context, JavaTypeBase owner, boolean freshlySupported) {
        super(List.of());
        this.context = context;
        this.owner = owner;
    }
}
