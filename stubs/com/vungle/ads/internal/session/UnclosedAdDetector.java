// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.session;

import standin.Calls;

public class UnclosedAdDetector {
    public static void b(UnclosedAdDetector target, String value) { Calls.record("UnclosedAdDetector.b", target, value); }
}
