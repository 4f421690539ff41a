/*
 * Tests SecureStorageModule and InstallIdTracker. Constructing the module deletes a legacy file
 * under the app data directory and a stored entry whose key is given in hashKey form, while an
 * existing plain key stays readable through loadValue. Values written with storeValue can be read
 * back, and clearAll removes old and new entries alike. The install id stays the same across
 * tracker instances until clearAll, after which a new one is made.
 */
package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageModuleTest {
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void storeCleansUpAndReadsHashedAndLegacyKeys() throws Exception {
        // The file sits under the parent of the files directory, joined by
        // LibSourceBase.dirSegment; its parents are created so createNewFile succeeds.
        File legacy = new File(context.getFilesDir().getParent() + LibSourceBase.dirSegment + "1311C730FFB6D0D27A6908C62F");
        legacy.getParentFile().mkdirs();
        assertTrue(legacy.createNewFile());
        String removed = SecureStorageModule.hashKey("0F11D82BFFB1D0EC435215F6ED897E");
        SharedPreferences prefs = context.getSharedPreferences(
                "0638E92BF382D6CD597F22C5DD8D58D661767BE356556B1E5298FABF01E629593E03D316DF9AE7B049475FAA", 0);
        // commit writes at once, so both entries exist before the module is constructed.
        prefs.edit().putString(removed, "old").putString("plain", "legacy").commit();

        SecureStorageModule store = new SecureStorageModule(context);
        assertFalse(legacy.exists());
        assertFalse(prefs.contains(removed));
        assertEquals("legacy", store.loadValue("plain"));
        store.storeValue("key", "value");
        assertEquals("value", store.loadValue("key"));
        store.clearAll();
        assertFalse(store.hasValue("plain"));
        assertFalse(store.hasValue("key"));
    }

    @Test
    public void installIdIsKeptUntilTheStoreIsCleared() {
        String id = new InstallIdTracker(context).installId;
        assertEquals(id, new InstallIdTracker(context).installId);
        // clearAll on a new module is enough to lose the stored id, so the next tracker creates a
        // different one.
        new SecureStorageModule(context).clearAll();
        assertNotEquals(id, new InstallIdTracker(context).installId);
    }
}
