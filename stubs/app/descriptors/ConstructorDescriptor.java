// Stand-in for kotlin-reflect's ConstructorDescriptor: a constructor with its value parameters.
package app.descriptors;

import java.util.List;

public class ConstructorDescriptor {
    private final List<ValueParameter> valueParameters;

    public ConstructorDescriptor(List<ValueParameter> valueParameters) {
        this.valueParameters = valueParameters;
    }

    public List<ValueParameter> getValueParameters() {
        return valueParameters;
    }
}
