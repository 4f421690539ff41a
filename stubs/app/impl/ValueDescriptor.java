// Stand-in for kotlin-reflect's ValueDescriptor: a descriptor with a type.
package app.impl;

import types.TypeBase;

public interface ValueDescriptor {
    TypeBase getType();
}
