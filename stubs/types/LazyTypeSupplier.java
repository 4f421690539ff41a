// Stand-in for kotlin-reflect's LazyWrappedType: a type computed once, when first asked for.
package types;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import storage.StorageManager;

public final class LazyTypeSupplier {
    private final Lazy<? extends TypeBase> value;

    public LazyTypeSupplier(StorageManager storage, Function0<? extends TypeBase> computation) {
        this.value = storage.createLazyValue(computation);
    }

    public TypeBase get() {
        return value.getValue();
    }
}
