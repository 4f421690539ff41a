// Stand-in for kotlin-reflect's computeAnnotations: the Java annotations of a described element (none if not annotated).
package reflection;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.List;

public final class TypeConversions {
    private TypeConversions() {
    }

    public static Object convert(Object descriptor) {
        return descriptor instanceof AnnotatedElement ? Arrays.asList(((AnnotatedElement) descriptor).getDeclaredAnnotations()) : List.of();
    }
}
