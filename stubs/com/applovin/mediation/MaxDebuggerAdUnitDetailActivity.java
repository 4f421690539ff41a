// Stand-in for the AppLovin SDK: a type the code only names.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {}
