// Stand-in for the InMobi SDK: a type the code only names.
package com.inmobi.ads;

public class AdMetaInfo {}
