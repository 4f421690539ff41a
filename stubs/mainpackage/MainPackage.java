// Stand-in for the JS-bridge framework's main package: no modules here.
package mainpackage;

import com.facebook.react.ReactPackage;

public class MainPackage implements ReactPackage {
}
