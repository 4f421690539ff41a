// Stand-in for the Play install-referrer details: the bundle the service returned.
package app.referrer;

import android.os.BaseBundle;

public class ReferrerDetails {
    public final BaseBundle bundle;

    public ReferrerDetails(BaseBundle bundle) {
        this.bundle = bundle;
    }
}
