// Stand-in for the support library's media session token, under the binary name its caller imports.
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
}
