// Stand-in for Expo dev menu's devtools callback (type only).
package devtools;

public interface DevToolsCallback {
}
