// Stand-in for the image pipeline's value supplier used by the controller config.
package common;

public interface ValueSupplier {
    Object get();
}
