// Stand-in for the Play install-referrer client: records the calls it gets; details only once the service gave them.
package app.referrer;

import android.content.Context;
import android.os.RemoteException;

import standin.Calls;

public class ReferrerClient {
    public ReferrerDetails details;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(ReferrerStateListener listener) {
        Calls.record("InstallReferrerClient.startConnection", listener);
    }

    public ReferrerDetails getReferrerDetails() throws RemoteException {
        if (details == null) {
            throw new RemoteException("Install referrer service not connected");
        }
        return details;
    }

    public static class Builder {
        public ReferrerClient build() {
            return new ReferrerClient();
        }
    }
}
