// Stand-in for kotlin-reflect's java.lang.Class name: in an annotation parameter it is seen as KClass.
package javatypes;

import names.FqName;

public final class FlexibleTypes {
    public static final FqName marker = new FqName("java.lang.Class");

    private FlexibleTypes() {
    }
}
