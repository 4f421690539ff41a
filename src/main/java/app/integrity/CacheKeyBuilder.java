/*
 * Computes a fingerprint string from the four array fields of a PublicKeyConfig and uses it to
 * decide whether stored state is still valid. Each field adds its elements through joinToString,
 * or a fixed placeholder when it is null. permissionGroups adds each inner array in turn, with
 * nothing placed between the arrays. When cacheKeyStorage has no value under the finished string,
 * that storage is wiped, the string is saved with a fixed value, and dataStorage and resultStorage
 * are cleared. All of this runs in the constructor, so creating an instance is what performs the
 * check.
 */
package app.integrity;

import kotlin.jvm.internal.Intrinsics;
import collections.ArraysKt;
import app.install.PublicKeyConfig;
import storage.StorageRegistry;

public final class CacheKeyBuilder implements CacheKey {
    /**
     * The config that produced the key; the key string itself is not kept on the instance.
     */
    public final PublicKeyConfig request;

    public CacheKeyBuilder(PublicKeyConfig request) {
        this.request = request;

        // Builder for cache key
        var sb = new StringBuilder();

        if (request.packageNames != null) {
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("251CC420F1B9E6F25E5003C7F88F718F765477E54D605C"));
            sb.append(ArraysKt.joinToString(request.packageNames, null, null, null, null, 63));
        } else sb.append(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2905C72F")));

        if (request.apkHashes != null) {
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("251CC420F1B9E6F25E5003DFF89F728B62"));
            sb.append(ArraysKt.joinToString(request.apkHashes, null, null, null, null, 63));
        } else sb.append(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2905C72F")));

        if (request.permissionGroups != null) {
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("251CC420F1B9E6F25E5003C7FC9E7787624250EB4E76"));
            // Each inner array is checked for null and joined separately, so two groups such as
            // {a,b} and {c} add the same text as one group {a,b,c}.
            for (String[] pairs : request.permissionGroups) {
                Intrinsics.checkNotNull(pairs, com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3715D92EF3A6FCE8455B14")));
                sb.append(ArraysKt.joinToString(pairs, null, null, null, null, 63));
            }
        } else sb.append(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2905C72F")));

        if (request.allowedInstallers != null) {
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3018C237FFB9E6F25E5003DEF79F6E8F7D5D58F0496A410E08A5C9E913BE"));
            sb.append(ArraysKt.joinToString(request.allowedInstallers, null, null, null, null, 63));
        } else sb.append(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2905C72F")));

        // Build cache key
        var output = sb.toString();

        // Check -> Create Cache
        Intrinsics.checkNotNull(output, com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1404D92AF4B2CDF4435903F2EBC433C0704149E8592D4D280EBCDFEF048C3A7B2E1FC56AB4A1E0D25E470EF9FEC433")));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2311DF22"));

        // A null lookup means this exact combination of fields has not been saved before, either
        // on first run or after any field changed.
        if (StorageRegistry.cacheKeyStorage.loadValue(output) == null) {
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2311DF22"));

            // Clearing before the store below leaves only the current key, so the next change of
            // config is noticed again; in the reverse order the new key would be erased.
            StorageRegistry.cacheKeyStorage.clearAll();

            StorageRegistry.cacheKeyStorage.storeValue(output, com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("76")));

            // Data and results kept under the previous config are dropped together with the old
            // key.
            StorageRegistry.dataStorage.clearAll();

            StorageRegistry.resultStorage.clearAll();
        }
    }
}
