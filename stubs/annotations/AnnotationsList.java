// Stand-in for kotlin-reflect's composite and listed annotations: several annotation sets joined, or a plain list.
package annotations;

import java.util.ArrayList;
import java.util.List;

import app.annotations.AnnotationDescriptor;

public final class AnnotationsList extends Annotations {
    public AnnotationsList(Annotations[] parts) {
        super(join(parts));
    }

    // the int only tells this constructor from the other one
    public AnnotationsList(List<AnnotationDescriptor> list, int kind) {
        super(list);
    }

    private static List<AnnotationDescriptor> join(Annotations[] parts) {
        List<AnnotationDescriptor> all = new ArrayList<>();
        for (Annotations part : parts) for (AnnotationDescriptor annotation : part) all.add(annotation);
        return all;
    }
}
