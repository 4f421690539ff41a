package android.support.v4.media;

import android.media.browse.MediaBrowser;

/**
 * Media browser connection callback: b is the framework callback handed to MediaBrowser, c the
 * browser it serves.
 */
public class c_2 {
    public final MediaBrowser.ConnectionCallback b = new MediaBrowser.ConnectionCallback();
    public j_2 c;
}
