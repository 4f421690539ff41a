// Stand-in for kotlin-reflect's JvmPackageScope: a package fragment and the context that reads its parts.
package lazypackages;

import context.LazyResolutionContext;

public final class PackageScopes {
    public final LazyResolutionContext context;
    public final PackageFragment fragment;

    public PackageScopes(LazyResolutionContext context, PackageFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }
}
