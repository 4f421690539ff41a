package com.facebook.react.devsupport;

/**
 * Defines the contract for connecting to a remote development server or debugger.
 *
 * Implementations:
 * - {@link InspectorPackagerConnection}
 * - {@link CxxInspectorPackagerConnection}
 *
 */
public interface PackagerConnection {
    /**
     * connect is called right after the connection is stored on the host, and closeQuietly is
     * called before the host's field is cleared.
     */
    void connect();
    void closeQuietly();
}
