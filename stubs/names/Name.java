// Stand-in for kotlin-reflect's Name: a simple name, equal by its text.
package names;

/**
 * Lacks the special flag that kotlin-reflect's Name compares in equality.
 */
public final class Name {
    private final String text;

    private Name(String text) {
        this.text = text;
    }

    public static Name of(String text) {
        return new Name(text);
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
