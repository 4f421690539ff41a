// Stand-in for the image pipeline's controller listener extras.
package perf;

public class ControllerExtras {
}
