package device.info;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaDrm;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/** This device's id values for the fingerprint tests: a services-id content provider and the media DRM id. */
public final class TestDevice {
    /** Registers the services-id provider; its cursor has the given columns and, when values are given, one row. */
    public static void servicesId(String[] columns, Object... row) {
        ShadowContentResolver.registerProviderInternal("com.google.android.gsf.gservices", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
                MatrixCursor cursor = new MatrixCursor(columns);
                if (row.length > 0) cursor.addRow(row);
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    public static void servicesId(String id) {
        servicesId(new String[]{"name", "value"}, "android_id", id);
    }

    @Implements(MediaDrm.class)
    public static class Drm {
        public static byte[] deviceUniqueId;

        @Implementation
        protected byte[] getPropertyByteArray(String name) {
            return deviceUniqueId;
        }
    }
}
