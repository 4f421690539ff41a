// Stand-in for the device-fingerprint library's device-id source: one id read once, "" when the platform gives none.
package base;

import kotlin.jvm.functions.Function0;

public abstract class VersionSource {
    public final String value;

    protected VersionSource(Function0<?> reader) {
        String read;
        try {
            Object id = reader.invoke();
            read = id == null ? "" : id.toString();
        } catch (Exception | LinkageError e) {
            read = "";
        }
        value = read;
    }

    public String resolve() {
        return value;
    }
}
