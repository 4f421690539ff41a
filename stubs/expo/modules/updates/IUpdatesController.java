// Stand-in for expo-updates' controller contract.
package expo.modules.updates;

public interface IUpdatesController {
    interface ModuleCallback {
    }
}
