// Stand-in for the Vungle SDK: a type the code only names.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {}
