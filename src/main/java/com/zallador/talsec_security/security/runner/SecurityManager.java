/*
 * Process-wide holder of a PublicKeyConfig and its debug flag, which every ProbeResults getter
 * reads through the three probes built here.
 */
package com.zallador.talsec_security.security.runner;

import app.install.PublicKeyConfig;

public final class SecurityManager implements SecurityComponent {
    public static volatile SecurityManager instance;
    public final boolean debuggable;
    public final PublicKeyConfig config;
    public final ProbeResults primaryProbe = new ProbeResults(this, 1);
    public final ProbeResults secondaryProbe = new ProbeResults(this, 0);
    public final ProbeResults tertiaryProbe = new ProbeResults(this, 2);

    public SecurityManager(PublicKeyConfig config) {
        this.config = config;
        this.debuggable = config.debug;
    }

    /**
     * Double-checked lazy singleton: the volatile field makes the published instance visible to
     * other threads, and once an instance exists the config passed on later calls is ignored.
     */
    public static SecurityManager getInstance(PublicKeyConfig config) {
        if (instance == null) {
            synchronized (SecurityManager.class) {
                if (instance == null) {
                    instance = new SecurityManager(config);
                }
            }
        }
        return instance;
    }
}
