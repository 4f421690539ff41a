/*
 * Choices for how a formatted currency amount shows its currency.
 */
package app.core;

/**
 * Intl.NumberFormat currencyDisplay.
 */
public enum CurrencyDisplay {
    SYMBOL, NARROW_SYMBOL, CODE, NAME
}
