// Stand-in for the image pipeline's decoded GIF image (no decoder).
package com.facebook.animated.gif;

public class GifImage {
}
