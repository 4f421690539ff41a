package app.core;

/**
 * Intl.NumberFormat unitDisplay.
 */
public enum PatternOption {
    SHORT, NARROW, LONG
}
