// Stand-in for the Kotlin lambda that writes a JVM type name into a descriptor: longer names become L...;
package app.transforms;

import kotlin.jvm.functions.Function1;

public final class Transforms {
    public static final Function1<Object, CharSequence> DEFAULT = name -> {
        String text = (String) name;
        return text.length() > 1 ? "L" + text + ";" : text;
    };

    private Transforms() {
    }
}
