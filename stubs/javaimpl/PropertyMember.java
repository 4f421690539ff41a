// Stand-in for kotlin-reflect's JavaField: a field, named as declared.
package javaimpl;

import java.lang.reflect.Field;

import names.Name;

public final class PropertyMember {
    public final Field field;

    public PropertyMember(Field field) {
        this.field = field;
    }

    public Name getName() {
        return Name.of(field.getName());
    }
}
