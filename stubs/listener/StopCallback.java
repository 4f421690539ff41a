// Stand-in for the image pipeline's animation stop listener.
package listener;

public interface StopCallback {
    void onStop();
}
