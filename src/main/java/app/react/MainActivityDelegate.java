/*
 * Supplies the React activity delegate for MainActivity, running the JS component registered as
 * "main" with the Fabric renderer switched off. Both createRootView overloads build the same
 * ReactRootView, with its Fabric flag taken from fabricEnabled, which is also the value
 * isFabricEnabled reports, so the view and the delegate cannot disagree.
 */
package app.react;

import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.rw.terramind.MainActivity;

public final class MainActivityDelegate extends ReactActivityDelegate {
   public final boolean fabricEnabled;

   public MainActivityDelegate(MainActivity activity) {
      super(activity, "main");
      this.fabricEnabled = false;
   }

   @Override
   public final ReactRootView createRootView() {
      ReactRootView rootView = new ReactRootView(this.getContext());
      rootView.setIsFabric(this.fabricEnabled);
      return rootView;
   }

   @Override
   public final boolean isFabricEnabled() {
      return this.fabricEnabled;
   }

   @Override
   public final ReactRootView createRootView(Bundle bundle) {
      ReactRootView rootView = new ReactRootView(this.getContext());
      rootView.setIsFabric(this.fabricEnabled);
      return rootView;
   }
}
