// Stand-in for the device-fingerprint library's media DRM id provider (the id is read through the platform).
package drm;

public final class WidevineIdProvider {
}
