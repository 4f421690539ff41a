/*
 * Immutable pair of two boolean flags that are fixed at construction.
 */
package app.integrity;

public final class FlagPair {
    public final boolean enabled;
    public final boolean secondary;

    public FlagPair(boolean enabled, boolean secondary) {
        this.enabled = enabled;
        this.secondary = secondary;
    }
}
