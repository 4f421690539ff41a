// Stand-in for the image pipeline's animated drawable: holds its next-frame task; draws nothing.
package drawables;

public class AnimatedDrawable extends CallbackDrawable {
    public Runnable frameTask;
}
