package android.support.v4.media;

/**
 * The media browser implementation type; the connection callback keeps one as its back-reference.
 */
public interface j_2 {
}
