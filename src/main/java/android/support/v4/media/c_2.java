package android.support.v4.media;

import android.media.browse.MediaBrowser;

/**
 * Media browser connection callback. b is the framework callback handed to MediaBrowser; it
 * forwards each event to the overridable method of the same name. c is the browser it serves.
 */
public class c_2 {
    public final MediaBrowser.ConnectionCallback b = new MediaBrowser.ConnectionCallback() {
        @Override
        public void onConnected() {
            c_2.this.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            c_2.this.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed() {
            c_2.this.onConnectionFailed();
        }
    };
    public j_2 c;

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }
}
