// Stand-in for kotlin-reflect's KProperty0Impl.Getter: the getter of a property.
package reflection;

public final class Property0Getter {
    public final Property0 property;

    public Property0Getter(Property0 property) {
        this.property = property;
    }
}
