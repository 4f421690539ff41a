// Stand-in for outside libraries' merged JS-bridge packages (one per kind): no modules here.
package packages;

import com.facebook.react.ReactPackage;

public class ReactNativePackage implements ReactPackage {
    public final int kind;

    public ReactNativePackage(int kind) {
        this.kind = kind;
    }
}
