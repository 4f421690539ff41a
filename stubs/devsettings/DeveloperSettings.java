// Stand-in for the JS-bridge framework's developer-settings contract (type only).
package devsettings;

public interface DeveloperSettings {
}
