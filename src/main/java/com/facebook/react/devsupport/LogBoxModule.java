package com.facebook.react.devsupport;

import logbox.LogBoxHost;

import support.DevSupportManager;

/**
 * LogBox module: keeps the LogBox surface that LogBoxRunnable works on.
 */
public final class LogBoxModule {
    public final LogBoxHost host;

    public LogBoxModule(DevSupportManager devSupport) {
        this.host = new LogBoxHost(devSupport);
    }

    public static LogBoxHost a(LogBoxModule module) {
        return module.host;
    }
}
