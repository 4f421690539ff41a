// Stand-in for the JS-bridge framework's packager connection settings (type only).
package com.facebook.react.packagerconnection;

public class PackagerConnectionSettings {
}
