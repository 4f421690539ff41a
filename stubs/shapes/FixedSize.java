// Stand-in for Material's absolute corner size.
package shapes;

public class FixedSize {
    public final float size;

    public FixedSize(float size) {
        this.size = size;
    }
}
