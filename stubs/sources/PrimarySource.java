// Stand-in for the device-fingerprint library's services-id source (DeviceInfoProvider kind 1).
package sources;

import base.VersionSource;
import device.info.AndroidIdProvider;
import device.info.DeviceInfoProvider;

public final class PrimarySource extends VersionSource {
    public PrimarySource(AndroidIdProvider provider) {
        super(new DeviceInfoProvider(provider, 1));
    }
}
