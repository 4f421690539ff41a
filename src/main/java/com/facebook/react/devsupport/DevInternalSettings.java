/*
 * Developer settings that pair the packager connection settings passed in with the app's default
 * shared preferences, which are looked up once at construction.
 */
package com.facebook.react.devsupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.react.modules.debug.interfaces.DeveloperSettings;
import com.facebook.react.packagerconnection.PackagerConnectionSettings;

/**
 * Developer settings backed by the app's default shared preferences, with the packager
 * connection settings.
 */
public final class DevInternalSettings implements DeveloperSettings {
    public final SharedPreferences preferences;
    public final PackagerConnectionSettings packagerSettings;

    public DevInternalSettings(Context context, PackagerConnectionSettings packagerSettings) {
        // The default preferences file is named after the package plus "_preferences", so it is
        // the same file that PreferenceStore opens.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.packagerSettings = packagerSettings;
    }
}
