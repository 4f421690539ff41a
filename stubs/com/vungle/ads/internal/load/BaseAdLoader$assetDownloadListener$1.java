// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;
import standin.Calls;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader target, DownloadRequest request) { Calls.record("BaseAdLoader$assetDownloadListener$1.b", target, request); }
}
