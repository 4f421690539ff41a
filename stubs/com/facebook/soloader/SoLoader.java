// Stand-in for SoLoader: only its class (and so its class loader) is used here.
package com.facebook.soloader;

public class SoLoader {
}
