package com.facebook.imagepipeline.nativecode;

import app.names.NameResolver;
import names.ClassIdentifier;
import names.Name;

/** Merged helper: hidden-string tokens (the hex text stands as the token itself) and shared statics. */
public final class b_2 {
    private b_2() {
    }

    /** Turns the hex text of a token into its bytes. */
    public static byte[] j(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The class id at a string-table index, written "a/b/Outer.Inner". */
    public static ClassIdentifier getClassId(NameResolver nameResolver, int index) {
        return ClassIdentifier.fromString(nameResolver.getString(index));
    }

    /** The name at a string-table index. */
    public static Name getName(NameResolver nameResolver, int index) {
        return Name.of(nameResolver.getString(index));
    }

    /** Gives the token's hex text back from its bytes. */
    public static String c(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }
}
