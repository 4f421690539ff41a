/*
 * Exercises three roles of TypeBridge: a number formatter, a converter from Java reflection types
 * to Kotlin type text, and a request queue handing out tokens. The formatter helper fixes locale
 * en-US, latn digits, standard sign and notation, so tests vary only style, digits and currency.
 * The converter helper wires a resolution context, a classifier resolver for the given type
 * parameters, a lazy type resolver and an enhancer over one shared BuiltIns and module.
 */
package app.core;

import static app.core.CurrencyDisplay.*;
import static app.core.CurrencyStyle.*;
import static org.junit.Assert.*;

import app.builtins.BuiltIns;
import app.installreferrer.TaggedDispatcher;
import app.packages.PackageProvider;
import app.scope.JavaPackage;
import builtins.PropertyOwner;
import context.*;
import descriptors.ModuleDescriptor;
import descriptors.TypeParameter;
import java.lang.reflect.*;
import java.text.*;
import java.util.*;
import javatypes.TypeOptions;
import jobs.Job;
import names.FqName;
import names.Name;
import reflectjava.*;
import scheduling.LockManager;
import storage.StorageManager;
import typeresolution.LazyTypeResolver;
import types.*;
import work.Request;
import org.junit.Test;

public class TypeBridgeTest {
    private static TypeBridge formatter(CurrencyStyle style) {
        TypeBridge bridge = new TypeBridge();
        bridge.configure(new LocaleContext("en-US"), "latn", style, CurrencySign.STANDARD, Notation.STANDARD, CompactDisplay.SHORT);
        return bridge;
    }

    private static String symbol(CurrencyStyle style, CurrencyDisplay display) {
        // setCurrency returns the bridge with the DecimalFormat in second; only the CURRENCY style
        // takes EUR, other styles keep the locale's USD.
        DecimalFormat format = (DecimalFormat) ((TypeBridge) formatter(style).setCurrency("EUR", display)).second;
        assertEquals(style == CURRENCY ? "EUR" : "USD", format.getCurrency().getCurrencyCode());
        return format.getDecimalFormatSymbols().getCurrencySymbol();
    }

    @Test
    public void formatterAppliesDigitsSignGroupingAndCurrency() {
        TypeBridge bridge = formatter(DECIMAL);
        // The defaults group by thousands and keep all three fraction digits of 1234567.125.
        assertEquals("1,234,567.125", bridge.format(1234567.125));
        // Each setter returns the same bridge, so calls chain.
        assertSame(bridge, bridge.setRange(1, 5, 5).setUnit("meter", UnitDisplay.LONG).setGroupingUsed(false));
        bridge.setFractionDigits(2, 0, 0).setFractionDigits(1, 4, 4);
        // After these calls 2.5 prints as 3, not the half-even 2, and without the four fraction
        // digits the second call names.
        assertEquals("3", bridge.format(2.5));
        bridge.setFractionDigits(2, 2, -1).setFractionDigits(2, -1, 2).setMinimumIntegerDigits(3).setMinimumIntegerDigits(-1);
        // A -1 leaves the earlier value in place, so the result keeps two fraction digits and,
        // below, three minimum integer digits, with grouping still off.
        assertEquals("1234567.00", bridge.format(1234567));
        assertEquals("-005.00", bridge.setSignDisplay(SignDisplay.AUTO).format(-5));
        // NEVER drops the minus sign from -5.
        assertEquals("005.00", bridge.setSignDisplay(SignDisplay.NEVER).format(-5));
        // 12.5 formats as 012.50, six characters.
        assertEquals(6, bridge.formatToIterator(12.5).getEndIndex());
        assertEquals("literal", bridge.getFieldLiteral(NumberFormat.Field.INTEGER, 1));
        // The numbering system reported for ar-EG is latn.
        assertEquals("latn", bridge.getNumberingSystem(new LocaleContext("ar-EG")));
        assertEquals("EUR", symbol(CURRENCY, CODE));
        assertEquals("Euro", symbol(CURRENCY, NAME));
        assertEquals("€", symbol(CURRENCY, SYMBOL));
        // In PERCENT style the currency symbol stays the locale's dollar sign whatever display is
        // asked for.
        assertEquals("$", symbol(PERCENT, CODE));
    }

    /**
     * Fields whose generic types feed the converter by name; T is the class's own parameter and
     * UUID is a type the converter cannot map.
     */
    static class Holder<T> {
        List<String> strings; List<? extends Number> numbers; List<? super Integer> sinks; List<?> anything;
        Map<String, T> byName; Class<String> type; Holder<T> self; UUID unknown;
    }

    private static final BuiltIns BUILT_INS = new BuiltIns();
    private static final ModuleDescriptor MODULE = new ModuleDescriptor(BUILT_INS);
    private static final TypeOptions COMMON = new TypeOptions(TypeUsage.COMMON, null, false, false, null);
    /**
     * The options differ only in the fourth argument; the results below show EXACT giving plain
     * types where COMMON gives ranges such as (A..B?).
     */
    private static final TypeOptions EXACT = new TypeOptions(TypeUsage.COMMON, null, false, true, null);

    private static TypeBridge converter(TypeParameter... inScope) {
        StorageManager storage = new StorageManager();
        TypeBridge bridge = new TypeBridge();
        bridge.first = new LazyResolutionContext(new PropertyOwner(MODULE, new TypeBridge(storage, MODULE)), MODULE,
                new TaggedDispatcher(new PackageProvider(new JavaPackage(new FqName("app.core"), new app.scope.JavaPackageScope(MODULE)))), storage, null);
        bridge.second = new ClassifierResolver(inScope);
        bridge.third = new LazyTypeResolver();
        bridge.fourth = new TypeEnhancer(BUILT_INS);
        return bridge;
    }

    private static String convert(TypeBridge bridge, Object type, TypeOptions options) throws Exception {
        // A String names a Holder field read by reflection; anything else is already a Type.
        Type reflectType = type instanceof String ? Holder.class.getDeclaredField((String) type).getGenericType() : (Type) type;
        return shortNames(bridge.transformType(JavaType.of(reflectType), options));
    }

    private static String shortNames(Object type) {
        String text = type.toString().replace("kotlin.collections.", "").replace("kotlin.", "").replace("app.core.TypeBridgeTest.", "");
        // Strips package prefixes, writes a range (X..X?) with matching bounds as X!, and shortens
        // error types, so expected strings stay short.
        return text.replaceAll("\\(([\\w.<>!]+)\\.\\.\\1\\?\\)", "$1!").replace("[Error type: ", "[");
    }

    @Test
    public void javaTypesBecomeKotlinTypes() throws Exception {
        TypeBridge bridge = converter(new TypeParameter(Name.of("T"), Variance.INVARIANT));
        // Without T in scope the type parameter is reported as an unresolved class.
        assertEquals("Map<String!, [UNRESOLVED_JAVA_CLASS T]>", convert(converter(), "byName", EXACT));
        assertEquals("String!", convert(bridge, String.class, COMMON));
        // A Java List becomes a range from MutableList up to nullable List.
        assertEquals("(MutableList<String!>..List<String!>?)", convert(bridge, "strings", COMMON));
        assertEquals("Map<String!, T!>", convert(bridge, "byName", EXACT));
        assertEquals("reflect.KClass<String!>", convert(bridge, "type", EXACT));
        assertEquals("(Holder<T!>..Holder<T!>?)", convert(bridge, "self", COMMON));
        // A class the converter cannot map raises UnsupportedOperationException naming it.
        assertEquals("Type not found: class java.util.UUID", assertThrows(UnsupportedOperationException.class, () -> convert(bridge, "unknown", COMMON)).getMessage());
        assertEquals("(MutableList<out Number!>..List<Number!>?)", convert(bridge, "numbers", COMMON));
        // An in-projected list keeps MutableList at both bounds, since Kotlin's List cannot take
        // an in projection.
        assertEquals("(MutableList<in Int!>..MutableList<in Int!>?)", convert(bridge, "sinks", COMMON));
        assertEquals("(MutableList<*>..List<*>?)", convert(bridge, "anything", COMMON));
        // A raw List gets Any? arguments, out-projected in the upper bound.
        assertEquals("(MutableList<Any?>..List<out Any?>?)", convert(bridge, List.class, COMMON));
        ParameterizedType oneArgument = new ParameterizedType() {
            public Type[] getActualTypeArguments() { return new Type[] {String.class}; }
            public Type getRawType() { return Map.class; }
            public Type getOwnerType() { return null; }
        };
        // A parameterized type with too few arguments gets error arguments for both K and V, not
        // just the absent one.
        assertEquals("Map<[MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER K], [MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER V]>", convert(bridge, oneArgument, EXACT));
        assertEquals("Int", convert(bridge, int.class, COMMON));
        assertEquals("Unit", convert(bridge, void.class, COMMON));
        assertEquals("IntArray!", convert(bridge, int[].class, COMMON));
        // A generic array of void becomes an Array of Unit.
        assertEquals("(Array<Unit>..Array<out Unit>?)", convert(bridge, (GenericArrayType) () -> void.class, COMMON));
        // With its last flag true, transformArrayType yields a non-null Array<out String>.
        assertEquals("Array<out String>", shortNames(bridge.transformArrayType(new JavaArrayTypeRef(String[].class), EXACT, true)));
    }

    @Test
    public void requestsAreServedWithTheTokensGrantedToThem() {
        Request served = new Request();
        TypeBridge queue = new TypeBridge();
        queue.first = served;
        queue.second = new LockManager();
        queue.fourth = new LinkedHashSet<>(List.of(new Request(), served));
        // addToken(3) reports true and the token goes to first, the request being served; the
        // other request in fourth is passed over.
        assertTrue(queue.addToken(3));
        Job job = queue.findJob();
        assertTrue(job.token.request == served && job.token.index == 3);
        // The granted token is used up, so a second findJob finds nothing.
        assertNull(queue.findJob());
    }
}
