package com.facebook.react.devsupport;

import com.facebook.react.devsupport.interfaces.DevSupportManager;

import logbox.LogBoxHost;

/**
 * LogBox module: keeps the LogBox surface that LogBoxRunnable works on.
 */
public final class LogBoxModule {
    public final LogBoxHost host;

    public LogBoxModule(DevSupportManager devSupport) {
        this.host = new LogBoxHost(devSupport);
    }
}
