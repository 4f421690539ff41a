/*
 * Tests three more roles of TaggedDispatcher: building object constructors for a type, registering
 * enhanced JVM function signatures, and reading annotation protos into descriptors with checked
 * constant values. make takes a type directly or from a Fields member and builds one instance
 * through newConstructor. The annotation tests share one BuiltIns, an Int type and a NameResolver
 * whose indices 0 to 7 the proto ids refer to.
 */
package app.installreferrer;

import static app.proto.ValueType.*;
import static org.junit.Assert.*;

import app.annotations.AnnotationDescriptor;
import app.builtins.BuiltIns;
import app.constants.*;
import app.core.TypeBridge;
import app.descriptors.*;
import app.enhancement.*;
import app.errors.ConstructionException;
import app.names.NameResolver;
import app.proto.*;
import app.registry.SignatureRegistry;
import app.tokens.TypeKey;
import descriptors.*;
import java.lang.reflect.Type;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Pair;
import kotlin.Unit;
import names.*;
import storage.StorageManager;
import types.*;
import org.junit.Test;

public class TaggedDispatcherLibraryTest {
    /**
     * Each class covers one path: a private no-arg constructor, one that throws, and no no-arg
     * constructor at all.
     */
    static class Counted { final int made; private Counted() { made = 1; } }
    static class Failing { Failing() { throw new IllegalStateException("no"); } }
    static class NoDefault { final String name; NoDefault(String name) { this.name = name; } }

    static class Fields {
        SortedSet<String> a; Set<String> b; Queue<String> c; Collection<String> d; ConcurrentNavigableMap<String, String> e;
        ConcurrentMap<String, String> f; SortedMap<String, String> g; Map<String, String> h; Map<Integer, String> i; EnumSet<TimeUnit> j;
    }

    private static Object make(Object type) throws Exception {
        Type reflectType = type instanceof String ? Fields.class.getDeclaredField((String) type).getGenericType() : (Type) type;
        // The creator map is empty, so only the built-in fallbacks apply.
        return new TaggedDispatcher(new HashMap<>()).newConstructor(new TypeKey(reflectType)).construct();
    }

    @Test
    public void newConstructorFallsBackToDefaultsThenAllocation() throws Exception {
        // The private no-arg constructor still runs, setting made to 1.
        assertEquals(1, ((Counted) make(Counted.class)).made);
        RuntimeException failed = assertThrows(RuntimeException.class, () -> make(Failing.class));
        // The throwing constructor is wrapped in a RuntimeException naming it, with the original
        // exception as cause.
        assertTrue(failed.getMessage().endsWith("Failing() with no args") && failed.getCause().getMessage().equals("no"));
        // With no no-arg constructor the object is allocated without running one, so name stays
        // null.
        assertNull(((NoDefault) make(NoDefault.class)).name);
        // An interface with no default mapping fails with a RuntimeException.
        assertEquals("Unable to invoke no-args constructor for interface java.lang.Runnable. Registering an InstanceCreator with Gson for this type may fix this problem.",
                assertThrows(RuntimeException.class, () -> make(Runnable.class)).getMessage());
        Class<?>[] defaults = {TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class, ConcurrentSkipListMap.class,
                ConcurrentHashMap.class, TreeMap.class, LinkedHashMap.class, LinkedHashMap.class, EnumSet.noneOf(TimeUnit.class).getClass()};
        // Field a pairs with index 0, b with 1 and so on, each expecting the default type at its
        // index; Map keys of Integer or String both get LinkedHashMap.
        for (int i = 0; i < defaults.length; i++) assertSame(defaults[i], make(String.valueOf((char) ('a' + i))).getClass());
        // A raw Map gets a CollectionConstructor of kind 3.
        assertEquals(3, ((CollectionConstructor) new TaggedDispatcher(new HashMap<>()).newConstructor(new TypeKey(Map.class))).kind);
        // A raw EnumSet has no element type to use, so it fails with ConstructionException.
        assertEquals("Invalid EnumSet type: class java.util.EnumSet", assertThrows(ConstructionException.class, () -> make(EnumSet.class)).getMessage());
    }

    @Test
    public void registerFunctionKeysSignaturesByJvmDescriptor() {
        SignatureRegistry registry = new SignatureRegistry();
        TypeEnhancementInfo returned = new TypeEnhancementInfo(Map.of());
        // The block fills the builder with pairs of JVM type name and enhancement info; null means
        // no info for that position.
        new TaggedDispatcher(registry, "java/util/List").registerFunction("indexOf", block -> {
            FunctionBuilder builder = (FunctionBuilder) block;
            builder.parameters.addAll(List.of(new Pair<>("java/lang/Object", null), new Pair<>("I", returned)));
            builder.returnType = new Pair<>("java/lang/String", returned);
            return Unit.INSTANCE;
        });
        EnhancedSignature signature = registry.signatures.get("java/util/List.indexOf(Ljava/lang/Object;I)Ljava/lang/String;");
        assertSame(returned, signature.returnInfo);
        assertEquals(Arrays.asList(null, returned), signature.parameterInfos);
    }

    private static final BuiltIns BUILT_INS = new BuiltIns();
    private static final TypeBase INT_TYPE = BUILT_INS.primitiveType(builtins.PrimitiveKind.INT);
    /**
     * Index 0 is the annotation class, 1 and 2 its parameter names, 3 and 4 string values, 5 a
     * class name, 6 a class not in the module and 7 an unknown name.
     */
    private static final NameResolver STRINGS = new NameResolver("a/Ann", "count", "names", "x", "y", "kotlin/reflect/KClass", "b/Missing", "other");

    private static ValueProto value(ValueType type, long number, ValueProto... elements) {
        ValueProto value = new ValueProto();
        value.type = type;
        value.intValue = number;
        // One number fills every id field, so each value type reads the field it needs from the
        // same argument.
        value.stringId = value.classId = value.enumId = (int) number;
        value.arrayElements = List.of(elements);
        return value;
    }

    private static AnnotationProto annotation(int id, Object... nameAndValue) {
        List<ArgumentProto> arguments = new ArrayList<>();
        for (int i = 0; i < nameAndValue.length; i += 2) arguments.add(new ArgumentProto((Integer) nameAndValue[i], (ValueProto) nameAndValue[i + 1]));
        return new AnnotationProto(id, arguments);
    }

    @Test
    public void annotationsAreDeserializedAndTheirValuesChecked() {
        ClassDescriptor annotationClass = new ClassDescriptor(null, new FqName("a.Ann"), ClassKind.ANNOTATION_CLASS, BUILT_INS);
        TypeBase strings = BUILT_INS.arrayType(Variance.INVARIANT, BUILT_INS.builtInClass("String").getDefaultType(), null);
        // Arguments are checked against this single constructor, count: Int and names:
        // Array<String>.
        annotationClass.constructors.add(new ConstructorDescriptor(List.of(new ValueParameter(Name.of("count"), INT_TYPE),
                new ValueParameter(Name.of("names"), strings))));
        ModuleDescriptor module = new ModuleDescriptor(BUILT_INS, annotationClass);
        TaggedDispatcher deserializer = new TaggedDispatcher(module, new TypeBridge(new StorageManager(), module));
        AnnotationDescriptor read = deserializer.deserializeAnnotation(annotation(0, 1, value(INT, 7),
                2, value(ARRAY, 0, value(STRING, 3), value(STRING, 4)), 7, value(INT, 1)), STRINGS);
        assertEquals("a.Ann {count=7, names=[x, y]}", read.fqName() + " " + read.arguments);
        read = deserializer.deserializeAnnotation(annotation(0, 1, value(STRING, 3)), STRINGS);
        // A STRING where Int is expected is kept as an error value carrying the mismatch message.
        assertEquals("{count=Unexpected argument value: actual type STRING != expected type kotlin.Int}", read.arguments.toString());
        read = deserializer.deserializeAnnotation(annotation(6, 1, value(INT, 7)), STRINGS);
        // An annotation class not in the module still yields a descriptor with its name but no
        // arguments.
        assertEquals("b.Missing {}", read.fqName() + " " + read.arguments);

        ValueProto unsigned = value(BYTE, 300), klass = value(CLASS, 5);
        unsigned.flags = 1;
        klass.arrayDimensions = 1;
        List<String> values = new ArrayList<>();
        for (ValueProto value : new ValueProto[] {value(BYTE, 300), unsigned, value(SHORT, 70000), value(BOOLEAN, 2), klass, value(ENUM, 5)}) {
            ConstantValue constant = deserializer.readAnnotationValue(INT_TYPE, value, STRINGS);
            values.add(constant.getClass().getSimpleName() + ":" + constant);
        }
        // 300 wraps to 44 as a byte, signed or flagged unsigned, 70000 wraps to 4464 as a short, 2
        // reads as true, and the ENUM uses id 5 for both class and entry, hence the repeated name.
        assertEquals(List.of("ByteValue:44", "UnsignedValue:44", "ShortValue:4464", "ScalarValue:true",
                "ClassLiteralValue:kotlin/reflect/KClass", "EnumValue:KClass.kotlin/reflect/KClass"), values);
        ConstantValue literal = deserializer.readAnnotationValue(INT_TYPE, klass, STRINGS);
        assertTrue(deserializer.isValidArgument(literal, BUILT_INS.builtInClass("reflect.KClass").getDefaultType(), klass));
        // The class literal with one array dimension is accepted for a KClass parameter but not
        // for Int.
        assertFalse(deserializer.isValidArgument(literal, INT_TYPE, klass));
    }
}
