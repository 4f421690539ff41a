// Stand-in for expo-updates' no-database launcher: records the calls it gets.
package expo.modules.updates.launcher;

import android.content.Context;

import standin.Calls;

public class NoDatabaseLauncher {
    public static void a(NoDatabaseLauncher launcher, Context context, Exception e) {
        Calls.record("NoDatabaseLauncher.a", launcher, context, e);
    }
}
