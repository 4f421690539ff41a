// Stand-in for kotlin-reflect's Java annotation argument names: @Retention's value and @Target's allowedTargets.
package annotations;

import names.Name;

public final class AnnotationArgumentNames {
    public static final Name retention = Name.of("value");
    public static final Name target = Name.of("allowedTargets");

    private AnnotationArgumentNames() {
    }
}
