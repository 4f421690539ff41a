// Stand-in for the AppLovin SDK: records the calls it gets.
package com.applovin.impl.adview;

import standin.Calls;

public class a_2 {
    public static void m(a_2 target, String first, String second) { Calls.record("a_2.m", target, first, second); }
}
