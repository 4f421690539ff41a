// Stand-in for kotlin-reflect's IntegerLiteralTypeConstructor: an integer literal's type and the types it may take.
package constants;

import java.util.Collection;

import descriptors.ModuleDescriptor;
import types.TypeBase;

public final class LiteralTypes {
    public final ModuleDescriptor module;
    public final TypeBase type;
    public final Collection<TypeBase> possibleTypes;

    public LiteralTypes(ModuleDescriptor module, TypeBase type, Collection<TypeBase> possibleTypes) {
        this.module = module;
        this.type = type;
        this.possibleTypes = possibleTypes;
    }
}
