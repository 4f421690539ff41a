// Stand-in for the device-fingerprint library's android-id source (DeviceInfoProvider kind 0).
package sources;

import base.VersionSource;
import device.info.AndroidIdProvider;
import device.info.DeviceInfoProvider;

public final class DefaultSource extends VersionSource {
    public DefaultSource(AndroidIdProvider provider) {
        super(new DeviceInfoProvider(provider, 0));
    }
}
