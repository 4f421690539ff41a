// Stand-in for kotlin-reflect's LazyJavaPackageFragment: its compiled classes by name, read lazily.
package lazypackages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PackageFragment {
    public static final KProperty<?>[] PROPERTIES = {
            new PropertyReference1Impl(PackageFragment.class, "binaryClasses", "getBinaryClasses()Ljava/util/Map;", 0)};

    public final Function0<?> binaryClasses;

    public PackageFragment(Function0<?> binaryClasses) {
        this.binaryClasses = binaryClasses;
    }
}
