/*
 * Holds a back-reference to a SecurityManager and reports five status values from it. Each getter
 * returns null when the manager's debuggable flag is set and 0 otherwise, so all five always give
 * the same answer. The flag is read on each call rather than at construction, so a probe built
 * during the manager's field setup still sees the final value.
 */
package com.zallador.talsec_security.security.runner;

public final class ProbeResults {
    public final SecurityManager parentManager;

    public ProbeResults(SecurityManager securityManager) {
        this.parentManager = securityManager;
    }

    // The variant argument does not change how the instance is built.
    public ProbeResults(SecurityManager securityManager, int variant) {
        this(securityManager);
    }

    public final Integer getDebugStatus() {
        if (this.parentManager.debuggable) {
            return null;
        }
        return 0;
    }

    public final Integer getEmulatorStatus() {
        if (this.parentManager.debuggable) {
            return null;
        }
        return 0;
    }

    public final Integer getHookStatus() {
        if (this.parentManager.debuggable) {
            return null;
        }
        return 0;
    }

    public final Integer getPrivilegeStatus() {
        if (this.parentManager.debuggable) {
            return null;
        }
        return 0;
    }

    public final Integer getSignatureStatus() {
        if (this.parentManager.debuggable) {
            return null;
        }
        return 0;
    }
}
