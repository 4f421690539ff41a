package com.facebook.react.devsupport;

import devsettings.DeveloperSettings;

import packager.PackagerConnectionSettings;

public final class DevSupportSettings {

    public final LocaleSource host;

    public final PackagerConnectionSettings packagerSettings;

    /**
     * The settings must be a LocaleSource, or the cast throws ClassCastException.
     */
    public DevSupportSettings(DeveloperSettings settings) {
        this.host = (LocaleSource) settings;
        LocaleSource source = this.host;
        // Reads fps_debug (false if unset) and discards the result.
        source.preferences.getBoolean("fps_debug", false);
        PackagerConnectionSettings connectionSettings = source.packagerSettings;
        this.packagerSettings = connectionSettings;
    }
}
