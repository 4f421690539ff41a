package androidx.arch.core.executor;

/**
 * Merged executor helper; only its type is used (android.support.v4.media.d.w).
 */
public class a_2 {
}
