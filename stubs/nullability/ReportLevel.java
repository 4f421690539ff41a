// Stand-in for kotlin-reflect's ReportLevel: how nullability annotations are reported.
package nullability;

public enum ReportLevel {
    IGNORE("ignore"), WARN("warn"), STRICT("strict");

    public final String description;

    ReportLevel(String description) {
        this.description = description;
    }
}
