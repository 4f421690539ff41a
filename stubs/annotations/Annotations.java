// Stand-in for kotlin-reflect's Annotations: the annotation descriptors on an element.
package annotations;

import java.util.Iterator;
import java.util.List;

import app.annotations.AnnotationDescriptor;

public class Annotations implements Iterable<AnnotationDescriptor> {
    private final List<AnnotationDescriptor> list;

    public Annotations(List<AnnotationDescriptor> list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return list.iterator();
    }
}
