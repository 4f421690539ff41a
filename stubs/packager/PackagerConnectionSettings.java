// Stand-in for the JS-bridge framework's packager connection settings (type only).
package packager;

public class PackagerConnectionSettings {
}
