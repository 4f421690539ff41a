// Stand-in for the install-referrer connector: the client classes it reaches by reflection and what it built.
package referrer;

import app.referrer.ReferrerClient;
import app.referrer.ReferrerStateListener;

public class InstallReferrerConnector {
    public static Class<?> referrerClientClass = ReferrerClient.class;
    public static Class<?> stateListenerClass = ReferrerStateListener.class;
    public Object referrerClient;
    public Object stateListener;
}
