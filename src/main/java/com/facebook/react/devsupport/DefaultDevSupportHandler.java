/*
 * A minimal dev support manager. Exceptions go to a default JS exception handler created in the
 * constructor, and start and stop do nothing. No developer settings are provided, so
 * getDevSettings returns null rather than an empty settings object.
 */
package com.facebook.react.devsupport;

import com.facebook.react.bridge.DefaultJSExceptionHandler;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.debug.interfaces.DeveloperSettings;

public class DefaultDevSupportHandler implements DevSupportManager
{
    private final DefaultJSExceptionHandler mDefaultJSExceptionHandler;

    public DefaultDevSupportHandler() {
        super();

        this.mDefaultJSExceptionHandler = new DefaultJSExceptionHandler();

    }

    @Override
    public final void handleException(Exception ex) {
        this.mDefaultJSExceptionHandler.handleException(ex);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public DeveloperSettings getDevSettings() {
        return null;
    }
}
