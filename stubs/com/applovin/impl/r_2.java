// Stand-in for the AppLovin SDK: a type the code only names.
package com.applovin.impl;

public class r_2 {
    public interface b_2 { void a(lb_2 ad, dc_2 wrapper); }
}
