package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.zallador.talsec_security.security.runner.TalsecModule;

import java.util.List;

/**
 * Merged JS-bridge package of the app; the kind picks which package it stands for. Kind 1 hands on
 * the security runner's module.
 */
public final class g implements ReactPackage {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> createNativeModules(ReactApplicationContext context) {
        return kind == 1 ? List.of(new TalsecModule(context)) : List.of();
    }
}
