// Stand-in for the JS-bridge framework's LogBox surface: its dev-support manager, root view and activity.
package logbox;

import android.app.Activity;
import android.view.View;

import com.facebook.react.devsupport.interfaces.DevSupportManager;

public class LogBoxHost {
    public final DevSupportManager devSupport;
    public View rootView;
    public Activity activity;

    public LogBoxHost(DevSupportManager devSupport) {
        this.devSupport = devSupport;
    }
}
