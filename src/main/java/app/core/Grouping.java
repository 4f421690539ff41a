package app.core;

/**
 * Intl.NumberFormat compactDisplay.
 */
public enum Grouping {
    SHORT, LONG
}
