// Stand-in for the JS-bridge framework's dev-support manager contract.
package com.facebook.react.devsupport.interfaces;

import com.facebook.react.modules.debug.interfaces.DeveloperSettings;

public interface DevSupportManager {
    void handleException(Exception e);

    void start();

    void stop();

    DeveloperSettings getDevSettings();
}
