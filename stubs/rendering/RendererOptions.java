// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl: options held by delegates; once locked they can't change.
package rendering;

import java.util.Set;

import delegates.PropertyDelegate;
import names.FqName;

public final class RendererOptions {
    private PropertyDelegate excludedAnnotations = new OptionDelegate(Set.of(), this);
    public boolean locked;

    @SuppressWarnings("unchecked")
    public Set<FqName> getExcludedAnnotations() {
        return (Set<FqName>) excludedAnnotations.getValue(this, null);
    }

    public void setExcludedAnnotations(Set<FqName> value) {
        excludedAnnotations.setValue(this, null, value);
    }
}
