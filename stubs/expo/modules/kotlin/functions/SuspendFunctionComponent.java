// Stand-in for Expo's suspend function: fails when the app context is gone, else records the call.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.Exceptions;
import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

import standin.Calls;

public class SuspendFunctionComponent {
    public static void a(WeakReference<?> appContextHolder, String name, SuspendFunctionComponent function, AppContext appContext, Object[] args, PromiseImpl promise) throws Exceptions.ReactContextLost {
        if (appContextHolder.get() == null) {
            throw new Exceptions.ReactContextLost();
        }
        Calls.record("SuspendFunctionComponent.call", name, function, appContext, args, promise);
    }
}
