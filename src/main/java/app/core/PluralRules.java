package app.core;

/**
 * Intl.NumberFormat currencySign.
 */
public enum PluralRules {
    STANDARD, ACCOUNTING
}
