// Stand-in for the AppLovin SDK: a type the code only names.
package com.applovin.impl.sdk;

public class j_2 {}
