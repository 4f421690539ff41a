package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences, where h_2 records run flags. */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
