// Stand-in for kotlin-reflect's JavaMethod: a method, named as declared.
package javaimpl;

import java.lang.reflect.Method;

import names.Name;

public final class FunctionMember {
    public final Method method;

    public FunctionMember(Method method) {
        this.method = method;
    }

    public Name getName() {
        return Name.of(method.getName());
    }
}
