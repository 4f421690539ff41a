// Stand-in for the shrunk Kotlin StringsKt drop helper: hands on to kotlin.text.StringsKt.
package ab;

import kotlin.text.StringsKt;

public class m {
    public static String J0(int count, String text) {
        return StringsKt.drop(text, count);
    }
}
