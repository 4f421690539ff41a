// Stand-in for the Kotlin metadata protobuf's Annotation.Argument.Value: a message whose fields are set as they are read.
package app.proto;

import java.util.ArrayList;
import java.util.List;

public final class ValueProto {
    public ValueType type;
    public int flags;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringId;
    public int classId;
    public int arrayDimensions;
    public int enumId;
    public AnnotationProto annotation;
    public List<ValueProto> arrayElements = new ArrayList<>();
}
