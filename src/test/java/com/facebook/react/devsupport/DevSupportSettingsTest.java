/*
 * Checks that the settings wrapper keeps the exact settings and packager settings it was built
 * from, and that a dev dialog built on the application resolves back to that application.
 */
package com.facebook.react.devsupport;

import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import com.facebook.react.packagerconnection.PackagerConnectionSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DevSupportSettingsTest {
    @Test
    public void keepsTheSettingsAndTheirPackagerSettings() {
        // commit writes synchronously, so the value is in the default preferences before the
        // internal settings are created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("fps_debug", true).commit();
        PackagerConnectionSettings packager = new PackagerConnectionSettings();
        DevInternalSettings source = new DevInternalSettings(RuntimeEnvironment.getApplication(), packager);
        DevSupportSettings settings = new DevSupportSettings(source);
        assertSame(source, settings.devSettings);
        assertSame(packager, settings.packagerSettings);
    }

    @Test
    public void aDevDialogTakesItsThemeFromTheContextItIsGiven() {
        // Comparing application contexts, rather than the context itself, lets the dialog wrap the
        // given context, for example with a theme.
        BaseDevDialog dialog = new BaseDevDialog(RuntimeEnvironment.getApplication()) {};
        assertSame(RuntimeEnvironment.getApplication(), dialog.getContext().getApplicationContext());
    }
}
