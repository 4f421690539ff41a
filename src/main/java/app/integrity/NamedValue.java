package app.integrity;

/** A key alias and the algorithm of its key. */
public class NamedValue {
    public final String name;
    public final String algorithm;

    public NamedValue(String name, String algorithm) {
        this.name = name;
        this.algorithm = algorithm;
    }
}
