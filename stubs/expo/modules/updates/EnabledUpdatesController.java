// Stand-in for expo-updates' enabled controller: records the calls it gets.
package expo.modules.updates;

import standin.Calls;

public class EnabledUpdatesController implements IUpdatesController {
    public static void b(EnabledUpdatesController controller, IUpdatesController.ModuleCallback callback) {
        Calls.record("EnabledUpdatesController.b", controller, callback);
    }
}
