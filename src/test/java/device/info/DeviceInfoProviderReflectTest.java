/*
 * Exercises DeviceInfoProvider as a dispatcher: one constructor takes a source object and an int
 * kind, and invoke picks the behaviour from that kind. The cases cover shutting down a controller,
 * hashing an annotation from a value map, and a settings holder that answers only once. They also
 * cover literal supertypes, annotation report settings, retention and target mapping, package part
 * scopes and locked renderer option copies.
 */
package device.info;

import static org.junit.Assert.*;

import annotations.*;
import app.builtins.BuiltIns;
import app.memberscope.MemberScope;
import binaries.BinaryClass;
import constants.LiteralTypes;
import context.LazyResolutionContext;
import controls.Controller;
import descriptors.ModuleDescriptor;
import java.lang.annotation.*;
import java.util.*;
import jvm.*;
import kotlin.Unit;
import lazypackages.*;
import names.*;
import nullability.*;
import reflectarguments.*;
import rendering.*;
import types.SimpleType;
import org.junit.Test;

public class DeviceInfoProviderReflectTest {
    /**
     * One built-ins instance and module are shared by every case, so all types are created against
     * the same built-ins.
     */
    private static final BuiltIns BUILT_INS = new BuiltIns();
    private static final ModuleDescriptor MODULE = new ModuleDescriptor(BUILT_INS);

    private static Object run(Object source, int kind) {
        return new DeviceInfoProvider(source, kind).invoke();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Marker { int[] value(); String name(); }

    /**
     * A real annotation whose JDK hashCode the map-based hash must reproduce.
     */
    @Marker(value = {1, 2}, name = "x")
    public void annotated() {}

    @Test
    public void shutdownAndAnnotationHash() throws Exception {
        StringBuilder calls = new StringBuilder();
        Controller controller = new Controller() {
            public void prepare() { calls.append("prepare "); }
            public void setActive(boolean active) { calls.append(active).append(' '); }
            public void finish() { calls.append("finish"); }
        };
        // Kind 10 calls prepare, then setActive(false), then finish, and returns Unit.
        assertSame(Unit.INSTANCE, run(controller, 10));
        assertEquals("prepare false finish", calls.toString());
        Map<String, Object> values = new HashMap<>(Map.of("value", new int[] {1, 2}, "name", "x"));
        // Kind 18 must give the same hash the JDK computes for a real annotation with these member
        // values, array member included.
        assertEquals(getClass().getMethod("annotated").getAnnotation(Marker.class).hashCode(), run(values, 18));
    }

    @Test
    public void builtInsScopesAndTypes() {
        BuiltInsSettings settings = new BuiltInsSettings();
        BuiltInsHolder holder = new BuiltInsHolder(() -> settings);
        // The first kind 20 call returns the supplier's settings. A second call on the same holder
        // throws AssertionError, so the holder answers only once.
        assertSame(settings, run(holder, 20));
        assertThrows(AssertionError.class, () -> run(holder, 20));
        SimpleType intType = BUILT_INS.primitiveType(builtins.PrimitiveKind.INT);
        // Kind 29 with a Long among the possible types gives Comparable<in Int> and Number. Kind
        // -1 with an empty list gives Comparable alone.
        assertEquals("[kotlin.Comparable<in kotlin.Int>, kotlin.Number]",
                run(new LiteralTypes(MODULE, intType, List.of(BUILT_INS.primitiveType(builtins.PrimitiveKind.LONG))), 29).toString());
        assertEquals("[kotlin.Comparable<in kotlin.Int>]", run(new LiteralTypes(MODULE, intType, List.of()), -1).toString());
    }

    @Test
    public void settingsTargetsPackagePartsAndRendererCopy() {
        Map<String, ReportLevel> user = Map.of("a.B", ReportLevel.IGNORE);
        // The result lists the global level, then the migration level prefixed under-migration:,
        // then each user entry as @name:level.
        assertArrayEquals(new Object[] {"strict", "under-migration:warn", "@a.B:ignore"},
                (Object[]) run(new AnnotationSettings(ReportLevel.STRICT, ReportLevel.WARN, user), 23));
        // Java CLASS retention is reported as BINARY, while a plain string argument produces an
        // empty map.
        assertEquals("{value=AnnotationRetention.BINARY}", run(new RetentionAnnotation(new ReflectEnumArgument(RetentionPolicy.CLASS)), 24).toString());
        assertEquals(Map.of(), run(new RetentionAnnotation("RUNTIME"), 24));
        // TYPE expands to CLASS and FILE, and FIELD stays FIELD, giving three allowed targets.
        assertEquals("{allowedTargets=[AnnotationTarget.CLASS, AnnotationTarget.FILE, AnnotationTarget.FIELD]}", run(new TargetAnnotation(
                new ReflectArrayArgument(List.of(new ReflectEnumArgument(ElementType.TYPE), new ReflectEnumArgument(ElementType.FIELD)))), 25).toString());
        BinaryClass kept = new BinaryClass(null);
        MemberScope part = (name, location) -> null;
        LazyResolutionContext context = new LazyResolutionContext(null, MODULE, null, null, (fragment, binary) -> binary == kept ? part : null);
        Map<String, BinaryClass> parts = Map.of("A", kept, "B", new BinaryClass(null));
        // Only parts whose binary class the resolver maps to a scope are kept: A yields part, and
        // B's null is dropped.
        assertArrayEquals(new Object[] {part}, (Object[]) run(new PackageScopes(context, new PackageFragment(() -> parts)), 26));
        RendererOptions options = new RendererOptions();
        options.setExcludedAnnotations(Set.of(new FqName("a.X")));
        // Kind 27 returns a renderer holding a locked copy of the options, and the original stays
        // unlocked. The copy holds a.X plus two more exclusions, InlineOnly among them.
        RendererOptions copy = ((Renderer) run(new Renderer(options), 27)).options;
        assertTrue(copy.locked && !options.locked);
        assertEquals(3, copy.getExcludedAnnotations().size());
        assertTrue(copy.getExcludedAnnotations().containsAll(List.of(new FqName("a.X"), new FqName("kotlin.internal.InlineOnly"))));
    }
}
