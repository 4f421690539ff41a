// Stand-in for the Vungle SDK: a type the code only names.
package com.vungle.ads;

public class VungleError {}
