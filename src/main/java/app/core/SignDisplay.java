/*
 * When a sign is shown: default, never, always, or on nonzero values only.
 */
package app.core;

/**
 * Intl.NumberFormat signDisplay.
 */
public enum SignDisplay {
    AUTO, NEVER, ALWAYS, EXCEPT_ZERO
}
