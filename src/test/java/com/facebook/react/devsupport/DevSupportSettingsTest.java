package com.facebook.react.devsupport;

import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import packager.PackagerConnectionSettings;

@RunWith(RobolectricTestRunner.class)
public class DevSupportSettingsTest {
    @Test
    public void keepsTheSettingsAndTheirPackagerSettings() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("fps_debug", true).commit();
        PackagerConnectionSettings packager = new PackagerConnectionSettings();
        LocaleSource source = new LocaleSource(RuntimeEnvironment.getApplication(), packager);
        DevSupportSettings settings = new DevSupportSettings(source);
        assertSame(source, settings.host);
        assertSame(packager, settings.packagerSettings);
    }

    @Test
    public void aDevDialogTakesItsThemeFromTheContextItIsGiven() {
        BaseDevDialog dialog = new BaseDevDialog(RuntimeEnvironment.getApplication()) {};
        assertSame(RuntimeEnvironment.getApplication(), dialog.getContext().getApplicationContext());
    }
}
