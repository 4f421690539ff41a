// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.downloader;

import standin.Calls;

public class AssetDownloader {
    public static void a(AssetDownloader target, DownloadRequest request, AssetDownloadListener listener) { Calls.record("AssetDownloader.a", target, request, listener); }
}
