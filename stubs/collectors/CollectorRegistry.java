// Stand-in for the device-fingerprint library's signal collectors, built on first use.
package collectors;

import android.content.Context;

import holders.LazyValue;

public final class CollectorRegistry {
    public final LazyValue sourceCollector;

    public CollectorRegistry(Context context) {
        sourceCollector = new LazyValue(() -> new SourceCollector(context));
    }
}
