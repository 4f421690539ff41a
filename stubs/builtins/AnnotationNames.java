// Stand-in for kotlin-reflect's built-in annotation names.
package builtins;

import names.FqName;

public final class AnnotationNames {
    public static final FqName internalMarker = new FqName("kotlin.internal.InlineOnly");
    public static final FqName compilerMarker = new FqName("kotlin.internal.PlatformDependent");
    public static final FqName annotationRetention = new FqName("kotlin.annotation.AnnotationRetention");

    private AnnotationNames() {
    }
}
