// Stand-in for kotlin-reflect's DeserializedDescriptorResolver: the member scope of a compiled package part.
package context;

import app.memberscope.MemberScope;
import binaries.BinaryClass;
import lazypackages.PackageFragment;

public interface ScopeDeserializer {
    MemberScope createScope(PackageFragment fragment, BinaryClass binaryClass);
}
