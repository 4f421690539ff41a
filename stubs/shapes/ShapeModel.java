// Stand-in for Material's shape appearance model: a corner size read from a shape style and its overlay.
package shapes;

import android.content.Context;
import android.content.res.TypedArray;

public final class ShapeModel {
    public final float cornerSize;

    ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public static Builder builder(Context context, int styleRes, int overlayRes, FixedSize defaultSize) {
        float size = defaultSize.size;
        // This reads only the framework radius, taking the overlay's value over the style's;
        // Material's builder reads its own corner size, family and per-corner attributes.
        for (int res : new int[] {styleRes, overlayRes}) {
            if (res != 0) {
                TypedArray a = context.obtainStyledAttributes(res, new int[] {android.R.attr.radius});
                size = a.getDimension(0, size);
                a.recycle();
            }
        }
        return new Builder(size);
    }

    public static final class Builder {
        public float cornerSize;

        Builder(float cornerSize) {
            this.cornerSize = cornerSize;
        }

        public ShapeModel build() {
            return new ShapeModel(cornerSize);
        }
    }
}
