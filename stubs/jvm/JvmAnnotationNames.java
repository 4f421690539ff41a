// Stand-in for kotlin-reflect's JvmAnnotationNames: the Java nullability annotations.
package jvm;

import java.util.List;

import names.FqName;

public final class JvmAnnotationNames {
    /**
     * Six names only; kotlin-reflect's list holds many more.
     */
    public static final List<FqName> nullabilityAnnotations = List.of(new FqName("org.jetbrains.annotations.Nullable"),
            new FqName("org.jetbrains.annotations.NotNull"), new FqName("androidx.annotation.Nullable"),
            new FqName("androidx.annotation.NonNull"), new FqName("javax.annotation.Nullable"), new FqName("javax.annotation.Nonnull"));

    private JvmAnnotationNames() {
    }
}
