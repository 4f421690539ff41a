// Stand-in for the JS-bridge framework's activity: runs no JS, shows the root view its delegate makes.
package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {
    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ReactApplication) {
            ((ReactApplication) getApplication()).getReactNativeHost().getReactApplicationContext();
        }
        setContentView(createReactActivityDelegate().createRootView());
    }
}
