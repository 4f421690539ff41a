// Stand-in for kotlin-reflect's ValueParameterDescriptor: a named, typed parameter.
package app.descriptors;

import names.Name;
import types.TypeBase;

public class ValueParameter {
    private final Name name;
    private final TypeBase type;

    public ValueParameter(Name name, TypeBase type) {
        this.name = name;
        this.type = type;
    }

    public Name getName() {
        return name;
    }

    public TypeBase getType() {
        return type;
    }
}
