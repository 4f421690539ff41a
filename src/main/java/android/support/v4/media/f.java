package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

/**
 * Media browser implementation for the newer API; e declares no abstract member to supply.
 */
public class f extends e {
    public f(Context context, ComponentName componentName, c_2 callback) {
        super(context, componentName, callback);
    }
}
