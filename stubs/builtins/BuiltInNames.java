// Stand-in for kotlin-reflect's StandardNames: the built-ins package.
package builtins;

import names.FqName;

public final class BuiltInNames {
    public static final FqName BUILT_INS_PACKAGE = new FqName("kotlin");

    private BuiltInNames() {
    }
}
