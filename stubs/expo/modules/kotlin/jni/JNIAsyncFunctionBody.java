// Stand-in for Expo's JNI async function body contract.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.exception.Exceptions;

public interface JNIAsyncFunctionBody {
    void invoke(Object[] args, PromiseImpl promise) throws Exceptions.ReactContextLost;
}
