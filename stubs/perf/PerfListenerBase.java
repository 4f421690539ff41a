// Stand-in for the image pipeline's base controller listener: every callback does nothing unless overridden.
package perf;

import image.ImageDetails;

public abstract class PerfListenerBase {
    public void onImageUpdated(ImageDetails imageInfo, String id) {
    }

    public void onRelease(String id, ControllerExtras extras) {
    }

    public void onSubmit(String id, Object callerContext, ControllerExtras extras) {
    }

    public void onFinalImageSet(String id, ImageDetails imageInfo, ControllerExtras extras) {
    }

    public void onFailure(String id, Throwable throwable, ControllerExtras extras) {
    }
}
