// Stand-in for the AppLovin SDK: a type the code only names.
package com.applovin.sdk;

public interface AppLovinPostbackListener {}
