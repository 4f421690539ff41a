// Stand-in for the InMobi SDK: a type the code only names.
package com.inmobi.media;

public class N1 {}
