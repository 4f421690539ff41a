/*
 * How numbers are laid out: plain, with exponent, with exponent multiple of three, or compact.
 */
package app.core;

/**
 * Intl.NumberFormat notation.
 */
public enum Notation {
    STANDARD, SCIENTIFIC, ENGINEERING, COMPACT
}
