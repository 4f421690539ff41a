// Stand-in for the device-fingerprint library's codec signal provider: the platform codec list.
package hardware;

import android.media.MediaCodecList;

public final class CodecInfoProvider {
    public final MediaCodecList codecList;

    public CodecInfoProvider(MediaCodecList codecList) {
        this.codecList = codecList;
    }
}
