// Stand-in for the device-fingerprint library's GPU signal provider: the activity manager.
package hardware;

import android.app.ActivityManager;

public final class GpuInfoProvider {
    public final ActivityManager activityManager;

    public GpuInfoProvider(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }
}
