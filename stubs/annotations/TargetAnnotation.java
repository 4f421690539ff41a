// Stand-in for kotlin-reflect's Java @Target descriptor: holds the annotation's argument.
package annotations;

public final class TargetAnnotation {
    public final Object argument;

    public TargetAnnotation(Object argument) {
        this.argument = argument;
    }
}
