// Stand-in for Reanimated's JS-bridge package: no modules here.
package com.swmansion.reanimated;

import com.facebook.react.ReactPackage;

public class ReanimatedPackage implements ReactPackage {
}
