// Stand-in for the AppLovin SDK: a type the code only names.
package com.applovin.impl;

public class lb_2 {}
