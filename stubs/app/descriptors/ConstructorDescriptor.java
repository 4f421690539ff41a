// Stand-in for kotlin-reflect's ConstructorDescriptor: a constructor with its value parameters.
package app.descriptors;

import java.util.List;

import app.impl.FunctionDescriptor;

public class ConstructorDescriptor implements FunctionDescriptor {
    private final List<ValueParameter> valueParameters;

    public ConstructorDescriptor(List<ValueParameter> valueParameters) {
        this.valueParameters = valueParameters;
    }

    @Override
    public List<ValueParameter> getValueParameters() {
        return valueParameters;
    }
}
