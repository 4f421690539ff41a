// Stand-in for the JS-bridge framework's dev-settings module: holds its dev-support manager.
package com.facebook.react.modules.debug;

import com.facebook.react.devsupport.interfaces.DevSupportManager;

public class DevSettingsModule {
    public DevSupportManager devSupportManager;

    public static Object a(DevSettingsModule module) {
        return module.devSupportManager;
    }
}
