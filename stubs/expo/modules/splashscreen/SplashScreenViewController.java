// Stand-in for Expo's splash-screen controller: records the calls it gets.
package expo.modules.splashscreen;

import functions.Action;
import functions.Callback;

import standin.Calls;

/**
 * Records arguments; never invokes the callback or action.
 */
public class SplashScreenViewController {
    public static void c(SplashScreenViewController controller, Callback callback) {
        Calls.record("SplashScreenViewController.c", controller, callback);
    }

    public static void a(SplashScreenViewController controller, Action action) {
        Calls.record("SplashScreenViewController.a", controller, action);
    }
}
