// Stand-in for Expo's module exceptions.
package expo.modules.kotlin.exception;

/**
 * Holds checked ReactContextLost.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static class ReactContextLost extends Exception {
        public ReactContextLost() {
            super("The react context has been lost");
        }
    }
}
