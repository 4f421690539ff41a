package app.install;

/** The security configuration the app supplies. */
public final class PublicKeyConfig {
    public boolean debug;
    /** Base64 digests of the allowed signing certificates. */
    public String[] signatures;
    public String packageName;
    public String[] keys;
    public String label;
    /** Installed-package scan: names, APK digests, permission groups and allowed installers. */
    public String[] packageNames;
    public String[] apkHashes;
    public String[][] permissionGroups;
    public String[] allowedInstallers;
}
