/*
 * Unit tests for the type-model scope helpers. They cover a depth-first collector that gathers
 * static member names from the nearest supertypes with a static scope, the defaults of a class
 * scope, class lookup by name in a package scope, and a member scope that indexes a Java class's
 * methods and fields by name through a filter. A small helper builds descriptors with a test scope
 * and supertypes attached before each collector run.
 */
package app.scope;

import static org.junit.Assert.*;

import app.builtins.BuiltIns;
import app.descriptors.ClassKind;
import descriptors.*;
import java.util.*;
import javaimpl.PropertyMember;
import javadescriptors.JavaClassDescriptor;
import names.*;
import reflectjava.JavaClassifierKind;
import types.Variance;
import org.junit.Test;

public class StaticScopeCollectorTest {
    private static final BuiltIns BUILT_INS = new BuiltIns();

    /**
     * Minimal concrete scope that holds only a fixed list of member names; the collector's
     * extractor lambda casts to this type and reads that list back.
     */
    static final class StaticScope extends AbstractClassScope {
        final List<String> members;
        StaticScope(String... members) { super(null, null); this.members = List.of(members); }
    }

    /**
     * Builds a plain class descriptor named by the given string, attaches the scope when one is
     * given, and appends each supertype's default type in argument order.
     */
    private static ClassDescriptor type(String name, StaticScope scope, ClassDescriptor... supertypes) {
        ClassDescriptor descriptor = new ClassDescriptor(null, new FqName(name), ClassKind.CLASS, BUILT_INS);
        // A null scope keeps the static scope the constructor assigned rather than overwriting it
        // with null.
        descriptor.staticScope = scope != null ? scope : descriptor.staticScope;
        for (ClassDescriptor supertype : supertypes) descriptor.supertypes.add(supertype.getDefaultType());
        return descriptor;
    }

    @Test
    public void staticMembersComeFromNearestSupertypeScopes() {
        // Parent has its own scope, so Grand behind it is not expected to be reached; Plain keeps
        // its default scope, and the walk is expected to continue past it to Deep.
        ClassDescriptor parent = type("Parent", new StaticScope("p1", "p2"), type("Grand", new StaticScope("hidden")));
        ClassDescriptor plain = type("Plain", null, type("Deep", new StaticScope("d1", "p1")));
        JavaClassDescriptor root = new JavaClassDescriptor(null, BUILT_INS, new JavaClassifierKind(getClass()));
        root.staticScope = new StaticScope("own");
        // The type-parameter supertype has no class behind it and is expected to add nothing.
        root.supertypes.addAll(List.of(parent.getDefaultType(), plain.getDefaultType(), new TypeParameter(Name.of("T"), Variance.INVARIANT).defaultType()));
        Set<Object> result = new LinkedHashSet<>();
        StaticScopeCollector collector = new StaticScopeCollector(root, result, scope -> ((StaticScope) scope).members);
        collector.dfs(List.of(root), SupertypesFunction.INSTANCE);
        // The root's "own" and Grand's "hidden" are both absent, and Deep's repeated "p1" appears
        // once because a LinkedHashSet keeps first-insertion order and drops duplicates.
        assertEquals(List.of("p1", "p2", "d1"), new ArrayList<>(result));
    }

    @Test
    public void classScopeDefaultsAndNameOnlyClassRequests() {
        StaticScope scope = new StaticScope();
        assertNull(scope.getCompanionObjectDescriptor());
        // A fresh scope has no companion object, and building a function descriptor from an empty
        // member records no errors.
        assertEquals(List.of(), scope.createFunctionDescriptor(new javaimpl.FunctionMember(null), new ArrayList<>(), null, List.of()).errors);
        JavaPackageScope classes = new JavaPackageScope(new ModuleDescriptor(BUILT_INS));
        // Lookup goes by name only: a second request for "Same" with a different classifier
        // returns the identical descriptor, while a name never requested, with a null classifier,
        // yields null.
        ClassDescriptor found = classes.findClass(Name.of("Same"), new JavaClassifierKind(String.class));
        assertSame(found, classes.findClass(Name.of("Same"), new JavaClassifierKind(Integer.class)));
        assertNull(classes.findClass(Name.of("Other"), null));
    }

    static class Sample { int a; String b; void f() {} void f(int x) {} void g() {} }
    interface Api { String toString(); void run(); }
    record Point(int x, int y) {}

    private static List<String> names(Set<Name> names) {
        return names.stream().map(Name::asString).sorted().toList();
    }

    @Test
    public void membersAreIndexedByNameThroughTheFilters() {
        JavaClassMemberScope scope = new JavaClassMemberScope(new JavaClassifierKind(Sample.class),
                member -> !(member instanceof PropertyMember) || !((PropertyMember) member).field.getName().equals("b"));
        assertEquals(2, scope.getFunctions(Name.of("f")).size());
        assertEquals(List.of("f", "g"), names(scope.getFunctionNames()));
        assertEquals("a", scope.getProperty(Name.of("a")).field.getName());
        assertNull(scope.getProperty(Name.of("b")));
        assertEquals(List.of("a"), names(scope.getPropertyNames()));
        // For an interface, only run is listed; the redeclared toString is left out.
        assertEquals(List.of("run"), names(new JavaClassMemberScope(new JavaClassifierKind(Api.class), member -> true).getFunctionNames()));
        JavaClassMemberScope point = new JavaClassMemberScope(new JavaClassifierKind(Point.class), member -> true);
        // For a record, the components x and y come back from the type-alias name set.
        assertEquals(List.of("x", "y"), names(point.getTypeAliasNames()));
        EmptyMemberScope empty = EmptyMemberScope.INSTANCE;
        assertTrue(empty.getFunctions(Name.of("f")).isEmpty() && empty.getProperty(Name.of("a")) == null && empty.getTypeAliasNames().isEmpty());
    }
}
