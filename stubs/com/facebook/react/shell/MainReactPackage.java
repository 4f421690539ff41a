// Stand-in for the JS-bridge framework's main package: no modules here.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
}
