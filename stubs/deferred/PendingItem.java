// Stand-in for the image pipeline's releasable item held by the deferred releaser.
package deferred;

public interface PendingItem {
}
