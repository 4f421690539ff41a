// Stand-in for the image pipeline's animated image result: takes its own copies of the builder's references.
package anim;

import app.integrity.RandomLogger;

import com.facebook.animated.gif.GifImage;

import java.util.List;
import java.util.Objects;

import refs.SharedRef;

public class AnimatedResult {
    public final GifImage image;
    public final int frameForPreview;
    public final SharedRef previewBitmap;
    public final List<SharedRef> decodedFrames;

    public AnimatedResult(RandomLogger builder) {
        image = Objects.requireNonNull((GifImage) builder.random);
        frameForPreview = builder.count;
        previewBitmap = SharedRef.copy((SharedRef) builder.pending);
        decodedFrames = SharedRef.copyAll((List) builder.pendingList);
    }
}
