// Stand-in for kotlin-reflect's renderer option property: holds a value that can't be set once its options are locked.
package rendering;

import delegates.PropertyDelegate;
import kotlin.reflect.KProperty;

public final class OptionDelegate implements PropertyDelegate {
    private final RendererOptions options;
    private Object value;

    public OptionDelegate(Object value, RendererOptions options) {
        this.value = value;
        this.options = options;
    }

    @Override
    public Object getValue(RendererOptions owner, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(RendererOptions owner, KProperty<?> property, Object value) {
        if (options.locked) throw new IllegalStateException("renderer options are locked");
        this.value = value;
    }
}
