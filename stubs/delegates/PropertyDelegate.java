// Stand-in for a renderer option's property delegate.
package delegates;

import kotlin.reflect.KProperty;
import rendering.RendererOptions;

public interface PropertyDelegate {
    Object getValue(RendererOptions options, KProperty<?> property);

    void setValue(RendererOptions options, KProperty<?> property, Object value);
}
