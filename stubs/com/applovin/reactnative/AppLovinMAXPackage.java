// Stand-in for AppLovin MAX's JS-bridge package: no modules here.
package com.applovin.reactnative;

import com.facebook.react.ReactPackage;

public class AppLovinMAXPackage implements ReactPackage {
}
