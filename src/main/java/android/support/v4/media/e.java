/*
 * Base of a media browser connection. The constructor builds an extras bundle carrying client
 * version 1, points the callback's c field back at this object, and then creates a platform
 * MediaBrowser from the callback's b field and that bundle. The fields f, g and h start null.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public abstract class e implements j_2 {
    public com.zallador.talsec_security.security.runner.h_2 f;
    public Messenger g;
    public MediaSessionCompat$Token h;
    public final a_2 d = new a_2(this);
    public final ArrayMap e = new ArrayMap<>();
    public final Context a;
    public final Bundle c;
    public final MediaBrowser b;

    public e(Context context, ComponentName componentName, c_2 callback) {
        a = context;
        c = new Bundle();
        // The version key is added before the bundle is handed to MediaBrowser as root hints.
        c.putInt("extra_client_version", 1);
        // Lets the connection callback reach this browser.
        callback.c = this;
        b = new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback) callback.b, c);
    }
}
