// Stand-in for SoLoader's SysUtil: the runtime's nativeLoad method and the class loader's library path, by reflection.
package com.facebook.soloader;

import java.lang.reflect.Method;

public final class x_2 {
    private x_2() {
    }

    // null where the runtime has no nativeLoad(String, ClassLoader, String)
    public static Method getNativeLoadRuntimeMethod() {
        try {
            Method method = Runtime.class.getDeclaredMethod("nativeLoad", String.class, ClassLoader.class, String.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    // the LD library path of SoLoader's class loader, or null where it has none
    public static String getClassLoaderLdLoadLibrary() {
        ClassLoader loader = SoLoader.class.getClassLoader();
        try {
            return (String) loader.getClass().getMethod("getLdLibraryPath").invoke(loader);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
