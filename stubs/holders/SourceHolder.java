// Stand-in for the device-fingerprint library's device-id sources: services id, media DRM id, android id.
package holders;

import android.content.Context;

import device.info.AndroidIdProvider;
import drm.WidevineIdProvider;
import sources.DefaultSource;
import sources.PrimarySource;
import sources.SecondarySource;

/**
 * Three lazily built id sources; primary and fallback share one AndroidIdProvider.
 */
public final class SourceHolder {
    public final LazyValue primary;
    public final LazyValue secondary;
    public final LazyValue fallback;

    public SourceHolder(Context context) {
        AndroidIdProvider ids = new AndroidIdProvider(context.getContentResolver());
        primary = new LazyValue(() -> new PrimarySource(ids));
        secondary = new LazyValue(() -> new SecondarySource(new WidevineIdProvider()));
        fallback = new LazyValue(() -> new DefaultSource(ids));
    }
}
