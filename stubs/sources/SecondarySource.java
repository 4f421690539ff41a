// Stand-in for the device-fingerprint library's media DRM id source (DeviceInfoProvider kind 2).
package sources;

import base.VersionSource;
import device.info.DeviceInfoProvider;
import drm.WidevineIdProvider;

public final class SecondarySource extends VersionSource {
    public SecondarySource(WidevineIdProvider provider) {
        super(new DeviceInfoProvider(provider, 2));
    }
}
