// Stand-in for kotlin-reflect's NameResolver: the string table of a compiled class.
package app.names;

public final class NameResolver {
    private final String[] strings;

    public NameResolver(String... strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        return strings[index];
    }
}
