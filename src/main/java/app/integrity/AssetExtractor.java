/*
 * Copies one bundled asset into the app's private files directory while hashing the bytes, and
 * returns the copy's absolute path only when the digest, Base64 encoded without line wraps, equals
 * a fixed expected string. The constructor runs the copy once and keeps the path, or null when
 * deleting, copying, hashing or the comparison fails, so callers read extractedPath instead of
 * handling exceptions.
 */
package app.integrity;

import android.util.Base64;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class AssetExtractor {
    public final String extractedPath;

    public AssetExtractor(final ReactApplicationContext context) {
        String path;

        try {
            path = extractAsset(context);
        } catch (final Exception ex) {
            path = null;
        }

        extractedPath = path;
    }

    public static String extractAsset(final ReactApplicationContext context) {
        final File targetFile = new File(context.getFilesDir(), b_2.c(b_2.j("3313C9")));

        // A stale copy is removed first; if it exists and cannot be deleted, the method returns
        // null rather than write over it.
        if (targetFile.exists() && !targetFile.delete()) {
            return null;
        }

        try (final InputStream inputStream = context.getAssets().open(b_2.c(b_2.j("3311C730FFB6")))) {
            try (final FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                final MessageDigest messageDigest = MessageDigest.getInstance(b_2.c(b_2.j("1438EA6EA8E0B9")));
                final byte[] buffer = new byte[8192];
                int readBytes;

                // Each chunk goes to both the file and the digest, so the hash covers exactly the
                // bytes written; the loop ends at end of stream (-1) and also on a zero-length
                // read.
                while ((readBytes = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, readBytes);
                    messageDigest.update(buffer, 0, readBytes);
                }

                final String hash = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                final String expectedHash = b_2.c(b_2.j("2206F317D497FAB7406225F2F29D79BD70037FE96F6D6A382DA0F9CB12AA2069371CDD74D7E6A0D97C4214AA"));

                // The path is only handed out when the copied data has the expected digest
                if (expectedHash.equals(hash)) {
                    outputStream.flush();

                    return targetFile.getAbsolutePath();
                }
            }
        } catch (final Exception ignored) {
        }

        return null;
    }

    static {
        b_2.c(b_2.j("3311C730FFB6"));
        b_2.c(b_2.j("3313C9"));
        b_2.c(b_2.j("2206F317D497FAB7406225F2F29D79BD70037FE96F6D6A382DA0F9CB12AA2069371CDD74D7E6A0D97C4214AA"));
    }
}
