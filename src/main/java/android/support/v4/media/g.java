/*
 * Passes the context, component name and callback unchanged to its superclass constructor.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public final class g extends f {
    public g(Context context, ComponentName componentName, c_2 callback) {
        super(context, componentName, callback);
    }
}
