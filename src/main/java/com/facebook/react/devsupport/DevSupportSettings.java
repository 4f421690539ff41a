/*
 * Wraps developer settings that must be DevInternalSettings and keeps them in a final field. The
 * packager connection settings taken from those same settings go in a second final field, so both
 * fields refer to one configuration.
 */
package com.facebook.react.devsupport;

import com.facebook.react.modules.debug.interfaces.DeveloperSettings;
import com.facebook.react.packagerconnection.PackagerConnectionSettings;

public final class DevSupportSettings {

    public final DevInternalSettings devSettings;

    public final PackagerConnectionSettings packagerSettings;

    /**
     * The settings must be a DevInternalSettings, or the cast throws ClassCastException.
     */
    public DevSupportSettings(DeveloperSettings settings) {
        this.devSettings = (DevInternalSettings) settings;
        this.devSettings.preferences.getBoolean("fps_debug", false);
        this.packagerSettings = this.devSettings.packagerSettings;
    }
}
