// Stand-in for outside libraries' merged JS-bridge packages (one per kind): no modules here.
package modules;

import com.facebook.react.ReactPackage;

public class ModulePackage implements ReactPackage {
    public final int kind;

    public ModulePackage(int kind) {
        this.kind = kind;
    }
}
