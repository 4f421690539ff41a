// Stand-in for Expo's module app context (type only).
package expo.modules.kotlin;

public class AppContext {
}
