// Stand-in for androidx AppCompatActivity (AAR-only): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
