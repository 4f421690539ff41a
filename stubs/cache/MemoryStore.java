// Stand-in for the image pipeline's memory cache.
package cache;

public interface MemoryStore {
}
