// Stand-in for the device-fingerprint library's battery signal provider: the context PowerProfile reads.
package hardware;

import android.content.Context;

public final class BatteryInfoProvider {
    public final Context context;

    public BatteryInfoProvider(Context context) {
        this.context = context;
    }
}
