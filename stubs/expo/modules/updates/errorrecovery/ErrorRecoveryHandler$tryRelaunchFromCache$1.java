// Stand-in for expo-updates' relaunch-from-cache callback: records the calls it gets.
package expo.modules.updates.errorrecovery;

import standin.Calls;

public class ErrorRecoveryHandler$tryRelaunchFromCache$1 {
    public static void b(ErrorRecoveryHandler handler, Exception e) {
        Calls.record("ErrorRecoveryHandler.tryRelaunchFromCache", handler, e);
    }
}
