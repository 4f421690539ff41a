// Stand-in for kotlin-reflect's ClassDescriptor: a named class with its kind, type parameters, supertypes and scopes.
package descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import annotations.AnnotationsEmpty;
import app.builtins.BuiltIns;
import app.descriptors.ClassKind;
import app.descriptors.ConstructorDescriptor;
import app.memberscope.MemberScope;
import names.FqName;
import names.Name;
import resolution.ResolutionScope;
import types.SimpleType;
import types.TypeBase;
import types.TypeConstructor;
import types.TypeProjection;

/**
 * Kotlin-reflect's ClassDescriptor is an interface; this stub is a concrete class whose
 * supertypes, constructors and scopes are public fields that start empty, to be filled in by
 * whoever builds it.
 */
public class ClassDescriptor implements Descriptor {
    public final Object container;
    public final FqName fqName;
    public final ClassKind kind;
    public final BuiltIns builtIns;
    public final List<TypeBase> supertypes = new ArrayList<>();
    public final List<ConstructorDescriptor> constructors = new ArrayList<>();
    public MemberScope innerScope = MemberScope.EMPTY;
    public ResolutionScope staticScope = MemberScope.EMPTY;
    private final TypeConstructor typeConstructor;
    private SimpleType defaultType;

    // parameters without a bound get the built-ins' default bound (Any?)
    public ClassDescriptor(Object container, FqName fqName, ClassKind kind, BuiltIns builtIns, TypeParameter... parameters) {
        this.container = container;
        this.fqName = fqName;
        this.kind = kind;
        this.builtIns = builtIns;
        for (TypeParameter parameter : parameters) {
            if (parameter.upperBounds.isEmpty() && builtIns != null) parameter.upperBounds.add(builtIns.defaultBound());
        }
        this.typeConstructor = new TypeConstructor(this, List.of(parameters), supertypes);
    }

    @Override
    public Name getName() {
        return fqName.shortName();
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    public SimpleType getDefaultType() {
        if (defaultType == null) {
            List<TypeProjection> arguments = new ArrayList<>();
            for (TypeParameter parameter : typeConstructor.getParameters()) arguments.add(new TypeProjection(parameter.defaultType()));
            defaultType = new SimpleType(typeConstructor, arguments, false, AnnotationsEmpty.EMPTY);
        }
        return defaultType;
    }

    public SimpleType defaultType() {
        return getDefaultType();
    }

    public Collection<ConstructorDescriptor> getConstructors() {
        return constructors;
    }

    public MemberScope getInnerScope() {
        return innerScope;
    }

    public ResolutionScope getStaticScope() {
        return staticScope;
    }

    @Override
    public String toString() {
        return fqName.asString();
    }
}
