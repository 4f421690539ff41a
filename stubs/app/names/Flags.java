// Stand-in for kotlin-reflect's boolean flag fields: one bit of a flags word.
package app.names;

public final class Flags {
    public static final Flags IS_UNSIGNED = new Flags(0);

    public final int bit;

    public Flags(int bit) {
        this.bit = bit;
    }

    public boolean get(int flags) {
        return (flags & (1 << bit)) != 0;
    }
}
