package com.facebook.react.devsupport;

/**
 * Chooses between the C++ and the Java inspector packager connection.
 */
public final class InspectorFlags {
    public static volatile boolean enableCxxInspectorPackagerConnection;

    private InspectorFlags() {
    }

    public static boolean getEnableCxxInspectorPackagerConnection() {
        return enableCxxInspectorPackagerConnection;
    }
}
