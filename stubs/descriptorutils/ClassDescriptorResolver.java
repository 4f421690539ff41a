// Stand-in for kotlin-reflect's DescriptorUtils.getBuiltIns: the built-ins a class belongs to.
package descriptorutils;

import app.builtins.BuiltIns;
import descriptors.ClassDescriptor;

public final class ClassDescriptorResolver {
    private ClassDescriptorResolver() {
    }

    public static BuiltIns builtInsOf(ClassDescriptor descriptor) {
        return descriptor.builtIns;
    }
}
