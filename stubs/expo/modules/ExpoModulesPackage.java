// Stand-in for Expo's JS-bridge package: no modules here.
package expo.modules;

import com.facebook.react.ReactPackage;

public class ExpoModulesPackage implements ReactPackage {
}
