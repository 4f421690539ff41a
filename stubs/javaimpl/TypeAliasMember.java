// Stand-in for kotlin-reflect's JavaRecordComponent: a record component, named as declared.
package javaimpl;

import java.lang.reflect.RecordComponent;

import names.Name;

public final class TypeAliasMember {
    public final RecordComponent component;

    public TypeAliasMember(RecordComponent component) {
        this.component = component;
    }

    public Name getName() {
        return Name.of(component.getName());
    }
}
