// Stand-in for the image pipeline's producer: hands the consumer and context on to the next producer.
package com.facebook.imagepipeline.producers;

public class o_2 {
    public final o_2 b;

    public o_2(o_2 next) {
        this.b = next;
    }

    public void b(c_2 consumer, h1_2 context) {
        if (b != null) {
            b.b(consumer, context);
        }
    }
}
