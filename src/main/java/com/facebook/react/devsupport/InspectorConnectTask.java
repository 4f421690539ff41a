/*
 * Background task that opens or closes an inspector packager connection on its host, chosen by
 * type. Type 0 builds and connects a new connection, and any other value closes the current one.
 * The host's inspectorConnection field holds the live connection between the two.
 */
package com.facebook.react.devsupport;

import android.os.AsyncTask;

final public class InspectorConnectTask extends AsyncTask {
  public final int type;
  public final InspectorHost owner;

  public InspectorConnectTask(InspectorHost owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public Object doInBackground(Object[] voidArr) {
    switch (this.type) {
      case 0: {
        this.connectOrClose();
        break;
      }


      default: {
        this.connectOrClose();
        break;
      }
    }
    return null;
  }

  public final void connectOrClose() {
    // if case 0, connect; otherwise, close
    InspectorHost host = this.owner;
    switch (this.type) {
      case 0: {
          // The inspector flag picks the C++ or the Java connection class. Both get the same
          // device URL and package name, and connect is called only after the field is set.
          if (InspectorFlags.getEnableCxxInspectorPackagerConnection()) {
            host.inspectorConnection = new CxxInspectorPackagerConnection(InspectorHost.getInspectorDeviceUrl(host), host.packageName);
            }
          else {
              host.inspectorConnection = new InspectorPackagerConnection(InspectorHost.getInspectorDeviceUrl(host), host.packageName);
          }
        host.inspectorConnection.connect();
        break;
      }

      default: {
        // With no connection this does nothing. After closing, the field is nulled so a later
        // close is a no-op.
        PackagerConnection connection = host.inspectorConnection;
        if (connection != null) {
          connection.closeQuietly();
          host.inspectorConnection = null;
          break;
        }
        break;
      }
    }
  }

}
