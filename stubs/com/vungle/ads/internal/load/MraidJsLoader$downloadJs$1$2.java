// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import java.io.File;
import standin.Calls;

public class MraidJsLoader$downloadJs$1$2 {
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, File file) { Calls.record("MraidJsLoader$downloadJs$1$2.a", error, request, file); }
    public static void b(File first, File second, File third) { Calls.record("MraidJsLoader$downloadJs$1$2.b", first, second, third); }
}
