// Stand-in for the InMobi SDK: a type the code only names.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {}
}
