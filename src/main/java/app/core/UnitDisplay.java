/*
 * How long the unit name is next to a formatted unit value.
 */
package app.core;

/**
 * Intl.NumberFormat unitDisplay.
 */
public enum UnitDisplay {
    SHORT, NARROW, LONG
}
