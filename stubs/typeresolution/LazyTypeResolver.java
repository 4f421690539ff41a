// Stand-in for kotlin-reflect's RawProjectionComputer: a raw type's argument as its parameter's erased bound.
package typeresolution;

import descriptors.TypeParameter;
import javatypes.BoundKind;
import javatypes.TypeOptions;
import types.LazyTypeSupplier;
import types.TypeEnhancer;
import types.TypeProjection;
import types.Variance;

public class LazyTypeResolver {
    // the lower bound takes the erased bound itself, the upper bound anything out of it
    public TypeProjection resolveType(TypeParameter parameter, TypeOptions options, TypeEnhancer eraser, LazyTypeSupplier erasedBound) {
        return new TypeProjection(erasedBound.get(), options.bound == BoundKind.FLEXIBLE_LOWER_BOUND ? Variance.INVARIANT : Variance.OUT_VARIANCE);
    }
}
