// Stand-in for the AppLovin SDK: a type the code only names.
package com.applovin.impl;

import android.app.Activity;

public class ec_2 {
    public interface a_2 { void a(Activity activity); }
}
