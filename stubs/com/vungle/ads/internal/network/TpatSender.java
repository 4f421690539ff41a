// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.network;

import standin.Calls;

public class TpatSender {
    public static void a(TpatSender target, String url, String message) { Calls.record("TpatSender.a", target, url, message); }
    public static void b(TpatSender target, String url) { Calls.record("TpatSender.b", target, url); }
}
