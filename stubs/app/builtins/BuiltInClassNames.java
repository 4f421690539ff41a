// Stand-in for kotlin-reflect's built-in class names: the class a class literal has as its type.
package app.builtins;

import names.FqName;

public final class BuiltInClassNames {
    public static final FqName CLASS_NAME = new FqName("kotlin.reflect.KClass");

    private BuiltInClassNames() {
    }
}
