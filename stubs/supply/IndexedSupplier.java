// Stand-in for the image pipeline's merged supplier, picked by index.
package supply;

public class IndexedSupplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }
}
