// Stand-in for the Unity Ads SDK: records the calls it gets.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;
import standin.Calls;

public class WebView {
    public static void a(WebView target, String script, ValueCallback callback) { Calls.record("WebView.a", target, script, callback); }
}
