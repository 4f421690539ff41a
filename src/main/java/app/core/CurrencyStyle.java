/*
 * Which kind of quantity is shown: plain number, percent, currency or unit.
 */
package app.core;

/**
 * Intl.NumberFormat style.
 */
public enum CurrencyStyle {
    DECIMAL, PERCENT, CURRENCY, UNIT
}
