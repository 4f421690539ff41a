// Stand-in for the Play install-referrer JS-bridge module: a sends an event through its context.
package com.uerceg.play_install_referrer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;

public class PlayInstallReferrer extends ReactContextBaseJavaModule {
    public PlayInstallReferrer(ReactApplicationContext context) {
        super(context);
    }

    public static void a(PlayInstallReferrer module, ReactApplicationContext context, String eventName, WritableMap params) {
        context.emitDeviceEvent(eventName, params);
    }
}
