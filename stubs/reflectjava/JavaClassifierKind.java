// Stand-in for kotlin-reflect's ReflectJavaClass: a Java class with its name and its members.
package reflectjava;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.List;

import javaimpl.FunctionMember;
import javaimpl.PropertyMember;
import javaimpl.TypeAliasMember;
import javamodel.JavaClassType;
import names.FqName;
import names.Name;

public final class JavaClassifierKind implements JavaClassType {
    public final Class<?> javaClass;

    public JavaClassifierKind(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    // nested classes are named through their outer class: a.b.Outer.Inner
    public FqName getFqName() {
        // Replaces every $, even one in a top-level class name; kotlin-reflect splits the name
        // only where classes are really nested.
        return new FqName(javaClass.getName().replace('$', '.'));
    }

    public FqName fqName() {
        return getFqName();
    }

    public Name getName() {
        return Name.of(javaClass.getSimpleName());
    }

    @Override
    public Iterable<FunctionMember> getFunctionMembers() {
        List<FunctionMember> members = new ArrayList<>();
        // Keeps an enum's values and valueOf methods, which kotlin-reflect's ReflectJavaClass
        // leaves out.
        for (Method method : javaClass.getDeclaredMethods()) if (!method.isSynthetic()) members.add(new FunctionMember(method));
        return members;
    }

    @Override
    public Iterable<PropertyMember> getPropertyMembers() {
        List<PropertyMember> members = new ArrayList<>();
        for (Field field : javaClass.getDeclaredFields()) if (!field.isSynthetic()) members.add(new PropertyMember(field));
        return members;
    }

    @Override
    public ArrayList<TypeAliasMember> getTypeAliasMembers() {
        ArrayList<TypeAliasMember> members = new ArrayList<>();
        RecordComponent[] components = javaClass.getRecordComponents();
        if (components != null) for (RecordComponent component : components) members.add(new TypeAliasMember(component));
        return members;
    }

    @Override
    public String toString() {
        return javaClass.getName();
    }
}
