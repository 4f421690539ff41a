package app.core;

/**
 * Intl.NumberFormat compactDisplay.
 */
public enum CompactDisplay {
    SHORT, LONG
}
