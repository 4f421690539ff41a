package device.info;

import android.content.ContentResolver;

/** The content resolver that the android-id and services-id readers (DeviceInfoProvider kinds 0 and 1) query. */
public final class AndroidIdProvider {
    public final ContentResolver contentResolver;

    public AndroidIdProvider(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
