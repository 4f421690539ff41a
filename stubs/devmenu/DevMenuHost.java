// Stand-in for Expo dev menu's host (type only).
package devmenu;

public class DevMenuHost {
}
