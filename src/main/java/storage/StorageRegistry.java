package storage;

import app.integrity.SecureStorageModule;

/**
 * The three stores of the installed-package scan, built once under lock (androidx.room.e opcode 1):
 * the config cache key, the ignored packages and the package versions that passed.
 */
public final class StorageRegistry {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static volatile SecureStorageModule cacheKeyStorage;
    public static volatile SecureStorageModule dataStorage;
    public static volatile SecureStorageModule resultStorage;

    private StorageRegistry() {
    }
}
