// Stand-in for Expo's JNI promise (type only).
package expo.modules.kotlin.jni;

public class PromiseImpl {
}
