// Stand-in for the Kotlin metadata protobuf's Annotation.Argument: a name index and a value.
package app.proto;

public final class ArgumentProto {
    public final int nameId;
    public final ValueProto value;

    public ArgumentProto(int nameId, ValueProto value) {
        this.nameId = nameId;
        this.value = value;
    }
}
