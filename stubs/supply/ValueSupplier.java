// Stand-in for the image pipeline's value supplier.
package supply;

public interface ValueSupplier {
    Object get();
}
