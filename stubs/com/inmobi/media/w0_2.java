// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import callbacks.Consumer;
import callbacks.Producer;
import standin.Calls;

public class w0_2 {
    public static void a(w0_2 target, qb_2 qb) { Calls.record("w0_2.a", target, qb); }
    public static void a(w0_2 target, Producer producer, Consumer consumer) { Calls.record("w0_2.a", target, producer, consumer); }
    public static void b(w0_2 target, S9 source) { Calls.record("w0_2.b", target, source); }
    public static void c(w0_2 target, S9 source) { Calls.record("w0_2.c", target, source); }
}
