/*
 * Application entry point that creates one MainApplicationHost with the application itself. It
 * returns that host to React Native from getReactNativeHost for the life of the process.
 */
package com.rw.terramind;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.react.MainApplicationHost;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

/**
 * The application: the JS-bridge host it hands out is the app's MainApplicationHost.
 */
public class MainApplication extends Application implements ReactApplication {
    /**
     * Created once per application instance, so every caller of getReactNativeHost gets the same
     * host.
     */
    private final ReactNativeHost reactNativeHost = new MainApplicationHost(this);

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.k.attach(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
