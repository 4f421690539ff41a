// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.sdk;

import standin.Calls;

public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String message) { Calls.record("InMobiSdk.c", listener, message); }
}
