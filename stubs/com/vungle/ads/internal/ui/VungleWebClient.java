// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import standin.Calls;

public class VungleWebClient {
    public static void b(VungleWebClient target, WebView webView) { Calls.record("VungleWebClient.b", target, webView); }
}
