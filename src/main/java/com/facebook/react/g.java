package com.facebook.react;

/**
 * Merged JS-bridge package of the app; the kind picks which package it stands for.
 */
public final class g implements ReactPackage {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }
}
