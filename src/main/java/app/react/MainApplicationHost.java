/*
 * Configures the React Native host for MainApplication: which JavaScript engine runs the bundle,
 * which entry module is loaded and which native packages are registered. ReactNativeHost reads
 * these overrides when it builds its instance. Every override returns a value fixed in code or in
 * the constructor, so nothing here changes at runtime.
 */
package app.react;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.reactnative.AppLovinMAXPackage;
import com.facebook.react.JSEngineResolutionAlgorithm;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.g;
import com.facebook.react.shell.MainReactPackage;
import com.rw.terramind.MainApplication;
import com.swmansion.reanimated.ReanimatedPackage;

import expo.modules.ExpoModulesPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import modules.ModulePackage;

import packages.ReactNativePackage;

public final class MainApplicationHost extends ReactNativeHost {
   public final boolean hermesEnabled;

   public MainApplicationHost(MainApplication application) {
      super(application);
      this.hermesEnabled = true;
   }

   @Override
   public final JSEngineResolutionAlgorithm getJSEngineResolutionAlgorithm() {
      // hermesEnabled is set to true in the constructor, so the first branch is taken and HERMES
      // is returned; false would select JSC instead.
      JSEngineResolutionAlgorithm algorithm;
      Boolean hermes = this.hermesEnabled;
      if (Intrinsics.areEqual(hermes, Boolean.TRUE)) {
         algorithm = JSEngineResolutionAlgorithm.HERMES;
      } else if (Intrinsics.areEqual(hermes, Boolean.FALSE)) {
         algorithm = JSEngineResolutionAlgorithm.JSC;
      } else {
         algorithm = null;
         if (hermes != null) {
            throw new NoWhenBranchMatchedException();
         }
      }

      return algorithm;
   }

   @Override
   public final String getJSMainModuleName() {
      // Module name under which the JS entry point is requested.
      return ".expo/.virtual-metro-entry";
   }

   @Override
   public final List<ReactPackage> getPackages() {
      // Each call builds a new mutable list, so a caller that adds to it does not affect later
      // calls.
      return new ArrayList(Arrays.asList(new ReactPackage[]{new MainReactPackage(), new ReactNativePackage(0), new ExpoModulesPackage(), new ModulePackage(0), new AppLovinMAXPackage(), new ModulePackage(1), new g(1), new ModulePackage(3), new ModulePackage(2), new ReanimatedPackage(), new ReactNativePackage(2), new ReactNativePackage(1)}));
   }

   @Override
   public final ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
      // Returning null means this host supplies no TurboModule manager delegate builder.
      return null;
   }

   @Override
   public final UIManagerProvider getUIManagerProvider() {
      // Returning null means this host supplies no UI manager provider.
      return null;
   }

   @Override
   public final boolean getUseDeveloperSupport() {
      // Developer support is turned off for this host.
      return false;
   }
}
