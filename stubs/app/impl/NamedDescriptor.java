// Stand-in for kotlin-reflect's Named: a descriptor with a name.
package app.impl;

import names.Name;

public interface NamedDescriptor {
    Name getName();
}
