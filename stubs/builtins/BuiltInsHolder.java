// Stand-in for kotlin-reflect's reflection package name: where the kotlin.reflect classes sit.
package builtins;

import names.FqName;

public final class BuiltInsHolder {
    public static final FqName packageName = new FqName("kotlin.reflect");

    private BuiltInsHolder() {
    }
}
