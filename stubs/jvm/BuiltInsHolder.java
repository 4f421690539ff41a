// Stand-in for kotlin-reflect's JvmBuiltIns: holds the computation of its settings until it is used.
package jvm;

import kotlin.jvm.functions.Function0;

public final class BuiltInsHolder {
    public Function0<?> settingsComputation;

    public BuiltInsHolder(Function0<?> settingsComputation) {
        this.settingsComputation = settingsComputation;
    }
}
