// Stand-in for kotlin-reflect's LazyJavaResolverContext: the components that Java type and scope resolution read.
package context;

import app.installreferrer.TaggedDispatcher;
import builtins.PropertyOwner;
import descriptors.ModuleDescriptor;
import storage.StorageManager;

/**
 * Kotlin-reflect's LazyJavaResolverContext receives its components and a type-parameter resolver;
 * this stub builds the components itself and holds no type-parameter resolver.
 */
public final class LazyResolutionContext {
    public final Components components;

    public LazyResolutionContext(PropertyOwner propertyOwner, ModuleDescriptor module, TaggedDispatcher resolver,
            StorageManager storage, ScopeDeserializer deserializer) {
        this.components = new Components(propertyOwner, module, new ClassFinder(resolver), storage, deserializer);
    }

    public static final class Components {
        public final PropertyOwner propertyOwner;
        public final ModuleDescriptor module;
        public final ClassFinder classFinder;
        public final StorageManager storage;
        public final ScopeDeserializer deserializer;

        Components(PropertyOwner propertyOwner, ModuleDescriptor module, ClassFinder classFinder, StorageManager storage,
                ScopeDeserializer deserializer) {
            this.propertyOwner = propertyOwner;
            this.module = module;
            this.classFinder = classFinder;
            this.storage = storage;
            this.deserializer = deserializer;
        }
    }

    public static final class ClassFinder {
        public final TaggedDispatcher resolver;

        ClassFinder(TaggedDispatcher resolver) {
            this.resolver = resolver;
        }
    }
}
