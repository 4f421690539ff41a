// Stand-in for Expo's activity-available listener.
package expo.modules.kotlin.activityaware;

import androidx.appcompat.app.AppCompatActivity;

public interface OnActivityAvailableListener {
    void onActivityAvailable(AppCompatActivity activity);
}
