// Stand-in for kotlin-reflect's ClassKind.
package app.descriptors;

public enum ClassKind {
    CLASS, INTERFACE, ENUM_CLASS, ANNOTATION_CLASS
}
