// Stand-in for the Kotlin metadata protobuf's Annotation: a class id index and its arguments.
package app.proto;

import java.util.List;

public final class AnnotationProto {
    public final int id;
    public final List<ArgumentProto> arguments;

    public AnnotationProto(int id, List<ArgumentProto> arguments) {
        this.id = id;
        this.arguments = arguments;
    }
}
