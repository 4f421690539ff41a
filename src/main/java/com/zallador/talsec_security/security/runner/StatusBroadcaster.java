/*
 * Sends a check result as an in-process broadcast through LocalBroadcastManager, choosing by a
 * status code whether to send it at all.
 */
package com.zallador.talsec_security.security.runner;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

import app.integrity.RandomLogger;

public final class StatusBroadcaster implements BroadcastHandler {

    static {
        android.support.v4.media.d.z("1331E710DF96D0C8647328", "0E49D9EC0D60ACFCFC");
    }

    public final LocalBroadcastManager localBroadcaster;
    public final ProbeResults probeResults;
    public final ReportSink statusSink;

    public StatusBroadcaster(ReactApplicationContext context, ProbeResults results, RandomLogger sink) {
        this.localBroadcaster = LocalBroadcastManager.getInstance(context);
        this.probeResults = results;
        this.statusSink = sink;
    }

    /**
     * Null status or 1 sends the result; 0 sends nothing; any other value goes to d.z instead of
     * being broadcast.
     */
    public final void handleStatus(Integer status, String result) {
        if (status == null) {
            this.broadcastResult(result);
            return;
        }

        switch (status) {
            case 0: break;
            case 1: {
                this.broadcastResult(result);
                break;
            }
            default:
                android.support.v4.media.d.z("2102CE26C894DCD1",
                        "125BC6C6C9F6261ADF6CC7477543D42C0975AAD72EA4");
        }
    }

    public final void broadcastResult(String result) {
        // The action and the extra key are derived through b_2.j and b_2.c from the same constants
        // touched in the static block.
        Intent intent = new Intent(b_2.c(b_2.j("1331E710DF96D0C8647328")));
        intent.putExtra(b_2.c(b_2.j("0E49D9EC0D60ACFCFC")), result);
        this.localBroadcaster.c(intent);
    }
}
