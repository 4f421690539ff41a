// Stand-in for the image pipeline's monotonic clock.
package time;

public interface TimeSource {
    long now();
}
