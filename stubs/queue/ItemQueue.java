// Stand-in for the image pipeline's deferred releaser as the controller config takes it.
package queue;

public interface ItemQueue {
}
