// Stand-in for expo-updates' error-recovery handler (type only).
package expo.modules.updates.errorrecovery;

public class ErrorRecoveryHandler {
}
