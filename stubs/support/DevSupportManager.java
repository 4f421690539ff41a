// Stand-in for the JS-bridge framework's dev-support manager contract.
package support;

import devsettings.DeveloperSettings;

public interface DevSupportManager {
    void handleException(Exception e);

    void start();

    void stop();

    DeveloperSettings getDevSettings();
}
