package app.integrity;

/** Marker for the config cache key (CacheKeyBuilder). */
public interface CacheKey {
}
