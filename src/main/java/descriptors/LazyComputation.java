package descriptors;

import app.core.TypeBridge;

import app.descriptors.ClassKind;

import java.util.List;

import names.ClassIdentifier;
import names.FqName;
import names.Name;

import packages.PackageView;

import storage.Invokable;

import types.Variance;

/**
 * The two computations of the not-found classes cache (a TypeBridge built with a storage manager and a module).
 * Kind 0 makes a placeholder class for a ClassRequest: it sits in its outer class, found through the cache, or in its
 * package, and has as many type parameters (T0, T1...) as the request's first count says. Kind 1 gives the
 * module's view of a package.
 */
public final class LazyComputation implements Invokable {
    private final TypeBridge bridge;
    private final int kind;

    public LazyComputation(TypeBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ModuleDescriptor module = (ModuleDescriptor) bridge.second;
        if (kind == 1) {
            return new PackageView(module, (FqName) argument);
        }
        ClassRequest request = (ClassRequest) argument;
        List<?> counts = request.typeParametersCount;
        ClassIdentifier outer = request.classId.getOuterClassId();
        Object container = outer != null ? bridge.resolveClass(outer, counts.isEmpty() ? counts : counts.subList(1, counts.size()))
                : ((Invokable) bridge.third).invoke(request.classId.packageFqName);
        int count = !counts.isEmpty() && counts.get(0) instanceof Integer ? (Integer) counts.get(0) : 0;
        TypeParameter[] parameters = new TypeParameter[count];
        for (int i = 0; i < count; i++) {
            parameters[i] = new TypeParameter(Name.of("T" + i), Variance.INVARIANT);
        }
        return new ClassDescriptor(container, request.classId.asSingleFqName(), ClassKind.CLASS, module.builtIns(), parameters);
    }
}
