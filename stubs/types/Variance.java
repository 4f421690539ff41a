// Stand-in for kotlin-reflect's Variance: the projection kinds with their keyword.
package types;

public enum Variance {
    INVARIANT(""), IN_VARIANCE("in"), OUT_VARIANCE("out");

    public final String label;

    Variance(String label) {
        this.label = label;
    }
}
