/*
 * Wraps the SharedPreferences held in the inherited prefs field as a string key-value store whose
 * entries are saved under a hash of the caller's key. The React constructor passes a name and
 * storageKeys to LibSourceBase, deletes one file under the app's data directory if it exists, and
 * removes one hashed entry from prefs. storeValue and loadValue both pass the key through hashKey,
 * so the same plain key always reaches the same entry. loadValue also falls back to the plain key
 * when no hashed entry exists. Every write goes through apply, so it shows in memory at once and
 * reaches disk asynchronously.
 */
package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

public class SecureStorageModule extends LibSourceBase {
    /**
     * Built once at class initialization and shared by every instance made through the
     * ReactApplicationContext constructor, which hands it to LibSourceBase.
     */
    public static final String[] storageKeys;

    static {
        // Results are discarded; the constructor uses the same two arguments again, for the module
        // name and for part of the deleted file's path.
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0638E92BF382D6CD597F22C5DD8D58D661767BE356556B1E5298FABF01E629593E03D316DF9AE7B049475FAA"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6D0D27A"));
        storageKeys = new String[]{com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FC672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FC672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FC672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FC672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FE672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FE672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FE672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE672")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FC671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FC671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FC671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FC671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FE671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FE671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FE671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE671")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FC670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FC670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FC670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FC670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FE670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FE670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FE670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE670")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FC677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FC677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FC677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FC677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241FE677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FE677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("243FE677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE677")),
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("043FE677"))};
    }

    /**
     * prefs is used only after super has returned, so the cleanup at the end works on whatever
     * store LibSourceBase has set up.
     */
    public SecureStorageModule(ReactApplicationContext reactContext) {
        super(reactContext,
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0638E92BF382D6CD597F22C5DD8D58D661767BE356556B1E5298FABF01E629593E03D316DF9AE7B049475FAA")),
                storageKeys);

        // Cleanup
        try {
            // The path is the parent of the files directory, which is the app's data directory,
            // followed by dirSegment and then two b_2.c strings joined with no separator between
            // them.
            File dbFile = new File(reactContext.getFilesDir().getParent() +
                    LibSourceBase.dirSegment +
                    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1311C730FFB6D0D27A")) +
                    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("6908C62F")));
            if (dbFile.exists()) {
                boolean deleted;
                // Files.delete needs API 26 (O) or later and throws on failure, so reaching the
                // next line means the file is gone. On older versions, File.delete instead signals
                // failure by returning false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.delete(dbFile.toPath());
                    deleted = true;
                } else {
                    deleted = dbFile.delete();
                }
                // A false result becomes a SecurityException with code -7774; it is thrown inside
                // the try, so the catch below receives it.
                if (!deleted) {
                    throw new SecurityException(-7774,
                            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("041FDE2FFEBBA8F50A5102FBFC987FCE7E5D5DA450774A3B02A2DEE415A879692E1CCE")));
                }
            }
        } catch (Exception exception) {
            // Failures from building the path or deleting the file all end here, and construction
            // carries on to the prefs cleanup below.
            new SecurityException(-7774,
                    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0208C826EAA1E6EE441503E2EB857489315E55E000755D3801B5C9EF18AE3C7C6702CE2EF5A3EEED04")),
                    exception);
        }


        // The entry is removed under its hashed name, the same form storeValue writes, so a value
        // stored with this plain key is cleared each time this constructor runs.
        String key = hashKey(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0F11D82BFFB1D0EC435215F6ED897E")));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        // apply updates the in-memory map at once and writes to disk in the background, so the
        // next read from prefs already misses the entry.
        editor.apply();
    }

    /**
     * Digest of the key's bytes in kotlin.text.Charsets.UTF_8, Base64 with no line breaks, so a
     * given key always maps to the same stored name. If the digest or charset is unavailable, the
     * key comes back unchanged. A null key throws inside the try and comes back as null.
     */
    public static String hashKey(String key) {
        try {
            // A new MessageDigest is made on each call, so concurrent callers share no digest
            // state.
            MessageDigest digest = MessageDigest.getInstance(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1438EA6EA8E0B9")));
            byte[] hash = digest.digest(key.getBytes(kotlin.text.Charsets.UTF_8));
            // NO_WRAP keeps the output on one line; without it the encoder adds a newline, which
            // would give a different stored name for the same key.
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return key;
        }
    }

    /**
     * Removes every entry in prefs, hashed or not, including plain-key entries that loadValue
     * would otherwise fall back to.
     */
    public final void clearAll() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Only the hashed name is written. An older plain-key entry for the same key stays in prefs,
     * but loadValue reads the hashed one first. A null value removes the hashed entry, as
     * putString with null does in SharedPreferences.Editor.
     */
    public final void storeValue(String key, String value) {
        String hashedKey = hashKey(key);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(hashedKey, value);
        editor.apply();
    }

    /**
     * Goes through loadValue, so a plain-key entry counts too. A key holding a non-string value
     * makes getString throw ClassCastException instead of returning false.
     */
    public final boolean hasValue(String key) {
        return loadValue(key) != null;
    }

    /**
     * Looks up the hashed name first and reads the plain key only when that entry is absent. For
     * key "a", if hashKey("a") is present its string is returned; otherwise the result is
     * prefs.getString("a", null), which is null when neither entry exists.
     */
    public final String loadValue(String key) {
        String hashedKey = hashKey(key);
        if (this.prefs.contains(hashedKey)) {
            return this.prefs.getString(hashedKey, null);
        } else {
            return this.prefs.getString(key, null);
        }
    }

    /**
     * Passes everything straight to LibSourceBase and skips both the file deletion and the prefs
     * entry removal done by the other constructor.
     */
    public SecureStorageModule(Context context, String name, String[] keys) {
        super(context, name, keys);
    }
}
