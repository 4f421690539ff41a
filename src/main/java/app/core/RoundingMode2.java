package app.core;

/**
 * Intl.NumberFormat notation.
 */
public enum RoundingMode2 {
    STANDARD, SCIENTIFIC, ENGINEERING, COMPACT
}
