package props;

/** Reads Android system properties. */
public final class PropertyReader {
    private PropertyReader() {
    }

    /** The property's value; empty when it is not set. */
    public static String readString(String key) throws Exception {
        return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
    }

    /** The property as a number; 0 when it is unset, not a number or unreadable. */
    public static Integer readInt(String key) {
        try {
            return Integer.valueOf(readString(key).trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
