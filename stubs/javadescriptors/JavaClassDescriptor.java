// Stand-in for kotlin-reflect's LazyJavaClassDescriptor: a class descriptor read from a Java class; nested classes are its inner scope.
package javadescriptors;

import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import app.builtins.BuiltIns;
import app.descriptors.ClassKind;
import descriptors.ClassDescriptor;
import descriptors.TypeParameter;
import names.Name;
import reflectjava.JavaClassifierKind;
import types.Variance;

/**
 * Describes a Java class; annotation is tested before interface, as annotation types are
 * interfaces too; type parameters come invariant and unbounded.
 */
public class JavaClassDescriptor extends ClassDescriptor {
    public final JavaClassifierKind jClass;
    private final Map<Name, JavaClassDescriptor> nested = new HashMap<>();

    public JavaClassDescriptor(Object container, BuiltIns builtIns, JavaClassifierKind jClass) {
        super(container, jClass.getFqName(), kindOf(jClass.javaClass), builtIns, parametersOf(jClass.javaClass));
        this.jClass = jClass;
        this.innerScope = (name, location) -> {
            // Caches every name, misses as null, so lookups reuse one descriptor.
            if (!nested.containsKey(name)) {
                JavaClassDescriptor found = null;
                for (Class<?> inner : jClass.javaClass.getDeclaredClasses()) {
                    if (inner.getSimpleName().equals(name.asString())) found = new JavaClassDescriptor(this, builtIns, new JavaClassifierKind(inner));
                }
                nested.put(name, found);
            }
            return nested.get(name);
        };
    }

    private static ClassKind kindOf(Class<?> javaClass) {
        return javaClass.isAnnotation() ? ClassKind.ANNOTATION_CLASS : javaClass.isInterface() ? ClassKind.INTERFACE
                : javaClass.isEnum() ? ClassKind.ENUM_CLASS : ClassKind.CLASS;
    }

    private static TypeParameter[] parametersOf(Class<?> javaClass) {
        TypeVariable<?>[] variables = javaClass.getTypeParameters();
        TypeParameter[] parameters = new TypeParameter[variables.length];
        for (int i = 0; i < variables.length; i++) parameters[i] = new TypeParameter(Name.of(variables[i].getName()), Variance.INVARIANT);
        return parameters;
    }
}
