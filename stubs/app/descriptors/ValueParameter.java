// Stand-in for kotlin-reflect's ValueParameterDescriptor: a named, typed parameter.
package app.descriptors;

import app.impl.ValueDescriptor;
import app.impl.NamedDescriptor;
import names.Name;
import types.TypeBase;

public class ValueParameter implements NamedDescriptor, ValueDescriptor {
    private final Name name;
    private final TypeBase type;

    public ValueParameter(Name name, TypeBase type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public TypeBase getType() {
        return type;
    }
}
