// Stand-in for the image pipeline's producer context.
package com.facebook.imagepipeline.producers;

public interface h1_2 {
}
