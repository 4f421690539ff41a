// Stand-in for kotlin.text.Charsets under the name the code calls: the default charset is UTF-8.
package charsetutil;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
