package com.facebook.react.devsupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import devsettings.DeveloperSettings;

import packager.PackagerConnectionSettings;

/**
 * Developer settings backed by the app's default shared preferences, with the packager
 * connection settings.
 */
public final class LocaleSource implements DeveloperSettings {
    public final SharedPreferences preferences;
    public final PackagerConnectionSettings packagerSettings;

    public LocaleSource(Context context, PackagerConnectionSettings packagerSettings) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.packagerSettings = packagerSettings;
    }
}
