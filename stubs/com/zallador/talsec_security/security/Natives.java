// Stand-in for the native security library's Java face: its device probes find nothing; reports are logged and recorded.
package com.zallador.talsec_security.security;

import android.util.Log;

import standin.Calls;

public final class Natives {
    public static final Natives a = new Natives();

    /** Packages the native probe flags: none. */
    public String[] h() {
        return new String[0];
    }

    public boolean b(String[] sourceDirs) {
        return false;
    }

    public boolean i() {
        return false;
    }

    public void c(String json, String endpoint, String sessionId) {
        Log.i("Natives", "report for " + endpoint + ": " + json);
        Calls.record("Natives.c", json, endpoint, sessionId);
    }
}
