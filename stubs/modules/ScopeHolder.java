// Stand-in for a kotlin-reflect lazy scope: a factory and the argument it is called with.
package modules;

import kotlin.jvm.functions.Function1;

public final class ScopeHolder {
    public final Function1<Object, Object> factory;
    public final Object argument;

    public ScopeHolder(Function1<Object, Object> factory, Object argument) {
        this.factory = factory;
        this.argument = argument;
    }
}
