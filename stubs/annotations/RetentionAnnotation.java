// Stand-in for kotlin-reflect's Java @Retention descriptor: holds the annotation's argument.
package annotations;

public final class RetentionAnnotation {
    public final Object argument;

    public RetentionAnnotation(Object argument) {
        this.argument = argument;
    }
}
