// Stand-in for the Vungle SDK: a type the code only names.
package com.vungle.ads.internal.network;

public class Response<T> {}
