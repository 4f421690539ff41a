// Stand-in for kotlin-reflect's DescriptorUtils class helpers: a class's name and kind.
package resolve;

import app.descriptors.ClassKind;
import descriptors.ClassDescriptor;
import names.FqName;

public final class ClassIdMapper {
    private ClassIdMapper() {
    }

    public static FqName fqNameOf(ClassDescriptor descriptor) {
        return descriptor.fqName;
    }

    public static boolean isKind(ClassDescriptor descriptor, ClassKind kind) {
        return descriptor.kind == kind;
    }
}
