// Stand-in for kotlin-reflect's ModuleDescriptor: the classes a module holds, its built-ins and its package views.
package descriptors;

import java.util.HashMap;
import java.util.Map;

import app.builtins.BuiltIns;
import modules.ModuleView;
import names.ClassIdentifier;
import names.FqName;
import packages.PackageView;

public final class ModuleDescriptor implements ModuleView {
    private final BuiltIns builtIns;
    private final Map<FqName, ClassDescriptor> classes = new HashMap<>();

    public ModuleDescriptor(BuiltIns builtIns, ClassDescriptor... classes) {
        this.builtIns = builtIns;
        for (ClassDescriptor descriptor : classes) this.classes.put(descriptor.fqName, descriptor);
    }

    public BuiltIns builtIns() {
        return builtIns;
    }

    public BuiltIns getBuiltIns() {
        return builtIns;
    }

    // the module's own classes first, then the built-in ones; null when neither has it
    public ClassDescriptor findClass(ClassIdentifier classId) {
        ClassDescriptor found = classes.get(classId.asSingleFqName());
        return found != null ? found : builtIns.findClass(classId.asSingleFqName());
    }

    @Override
    public PackageView packageView(FqName fqName) {
        return new PackageView(this, fqName);
    }
}
