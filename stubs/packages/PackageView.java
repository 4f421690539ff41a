// Stand-in for kotlin-reflect's PackageViewDescriptor: a package of a module, whose scope finds the module's classes in it.
package packages;

import app.memberscope.MemberScope;
import descriptors.ModuleDescriptor;
import names.ClassIdentifier;
import names.FqName;

public final class PackageView {
    public final ModuleDescriptor module;
    public final FqName fqName;
    public final MemberScope memberScope;

    public PackageView(ModuleDescriptor module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
        this.memberScope = (name, location) -> module.findClass(new ClassIdentifier(fqName, name));
    }
}
