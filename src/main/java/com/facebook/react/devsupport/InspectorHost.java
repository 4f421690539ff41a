package com.facebook.react.devsupport;

/**
 * Holds what the inspector connection needs: the packager server host, the app's package name and
 * the open connection, if any.
 */
public final class InspectorHost {
    public final String serverHost;
    public final String packageName;
    public PackagerConnection inspectorConnection;

    public InspectorHost(String serverHost, String packageName) {
        this.serverHost = serverHost;
        this.packageName = packageName;
    }

    /** The inspector device URL on the packager server. */
    public static String getInspectorDeviceUrl(InspectorHost host) {
        return "ws://" + host.serverHost + "/inspector/device?app=" + android.net.Uri.encode(host.packageName);
    }
}
