/*
 * Launcher activity that names "main" as the JS component to run. ReactActivity calls
 * createReactActivityDelegate to get the MainActivityDelegate that shows it.
 */
package com.rw.terramind;

import app.react.MainActivityDelegate;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * The launcher activity: shows the "main" component through MainActivityDelegate.
 */
public class MainActivity extends ReactActivity {
    @Override
    protected String getMainComponentName() {
        return "main";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MainActivityDelegate(this);
    }
}
