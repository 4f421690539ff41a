// Stand-in for Kotlin's AnnotationRetention.
package typing;

public enum RetentionKind {
    SOURCE, BINARY, RUNTIME
}
