/*
 * Supplies empty ApplicationInfoFlags for PackageManager's flag-object lookups.
 */
package androidx.activity;

import android.content.pm.PackageManager;

/** API 33 helpers. */
public final class e {
    private e() {
    }

    public static PackageManager.ApplicationInfoFlags d() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }
}
