// Stand-in for the mobile-ads JS-bridge banner view (type only).
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
