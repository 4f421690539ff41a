/*
 * Whether negative currency amounts use a plain minus or accounting form.
 */
package app.core;

/**
 * Intl.NumberFormat currencySign.
 */
public enum CurrencySign {
    STANDARD, ACCOUNTING
}
