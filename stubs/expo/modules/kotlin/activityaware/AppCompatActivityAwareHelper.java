// Stand-in for Expo's activity-aware helper: hands the activity to its listener and records the calls.
package expo.modules.kotlin.activityaware;

import androidx.appcompat.app.AppCompatActivity;

import standin.Calls;

public class AppCompatActivityAwareHelper {
    public static void a(AppCompatActivityAwareHelper helper, AppCompatActivity activity) {
        Calls.record("AppCompatActivityAwareHelper.a", helper, activity);
    }

    public static void b(OnActivityAvailableListener listener, AppCompatActivity activity) {
        listener.onActivityAvailable(activity);
    }
}
