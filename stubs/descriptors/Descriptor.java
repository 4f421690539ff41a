// Stand-in for kotlin-reflect's ClassifierDescriptor: a named class or type parameter with its type constructor.
package descriptors;

import names.Name;
import types.TypeConstructor;

public interface Descriptor {
    Name getName();

    TypeConstructor getTypeConstructor();

    default TypeConstructor typeConstructor() {
        return getTypeConstructor();
    }
}
