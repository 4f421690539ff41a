// Stand-in for kotlin-reflect's ReflectionTypes: the kotlin.reflect classes, from the package scope or the not-found cache.
package builtins;

import app.core.TypeBridge;
import app.memberscope.MemberScope;
import descriptors.ModuleDescriptor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PropertyOwner {
    public static final KProperty<?>[] properties = {
            new PropertyReference1Impl(PropertyOwner.class, "kClass", "getKClass()Ldescriptors/ClassDescriptor;", 0)};

    public final ClassLookup classLookup;
    public final Lazy<MemberScope> memberScope;
    public final TypeBridge classes;

    public PropertyOwner(ModuleDescriptor module, TypeBridge classes) {
        this.classLookup = new ClassLookup(1);
        this.memberScope = LazyKt.lazy(() -> module.packageView(BuiltInsHolder.packageName).memberScope);
        this.classes = classes;
    }

    // module: under the name the code reads, the type-parameter count of the looked-up class (KClass<T>: 1)
    public static final class ClassLookup {
        public final int module;

        public ClassLookup(int module) {
            this.module = module;
        }
    }
}
