package com.facebook.react.devsupport;

/**
 * The connection chosen when InspectorFlags enables the C++ inspector; it uses the same websocket.
 */
public final class CxxInspectorPackagerConnection extends InspectorPackagerConnection {
    public CxxInspectorPackagerConnection(String url, String packageName) {
        super(url, packageName);
    }
}
