// Stand-in for kotlin-reflect's ReflectJavaArrayAnnotationArgument: the elements of an array argument.
package reflectarguments;

import java.util.List;

import arguments.ArrayArgument;

public final class ReflectArrayArgument implements ArrayArgument {
    private final List<?> elements;

    public ReflectArrayArgument(List<?> elements) {
        this.elements = elements;
    }

    public List<?> elements() {
        return elements;
    }
}
