// Stand-in for SoLoader's library load error: an UnsatisfiedLinkError naming the library file.
package com.facebook.soloader;

public class v_2 extends UnsatisfiedLinkError {
    public final String fileName;

    public v_2(String fileName, String message) {
        super(message);
        this.fileName = fileName;
    }
}
