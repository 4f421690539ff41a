package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens one named preferences file. */
public class LibSourceBase {
    /** Where preference files live below the app data directory. */
    public static final String dirSegment = "/shared_prefs/";
    public final SharedPreferences prefs;

    public LibSourceBase(Context context, String name, String[] keys) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
