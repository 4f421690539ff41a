// Stand-in for Expo's async function: fails when the app context is gone, else records the call.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.Exceptions;
import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

import standin.Calls;

public class AsyncFunction {
    public static void a(WeakReference<?> appContextHolder, String name, AsyncFunction function, AppContext appContext, Object[] args, PromiseImpl promise) throws Exceptions.ReactContextLost {
        if (appContextHolder.get() == null) {
            throw new Exceptions.ReactContextLost();
        }
        Calls.record("AsyncFunction.call", name, function, appContext, args, promise);
    }
}
