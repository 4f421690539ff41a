// Stand-in for kotlin-reflect's FunctionDescriptor: a function with its value parameters.
package app.impl;

import java.util.List;

public interface FunctionDescriptor {
    List<?> getValueParameters();
}
