// Stand-in for Expo dev menu's devtools delegate: records the calls it gets.
package expo.modules.devmenu.devtools;

import devmenu.DevMenuHost;

import devtools.DevToolsCallback;

import standin.Calls;

public class DevMenuDevToolsDelegate {
    public static void b(DevMenuHost host, DevToolsCallback callback) {
        Calls.record("DevMenuDevToolsDelegate.b", host, callback);
    }
}
