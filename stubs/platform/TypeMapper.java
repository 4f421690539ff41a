// Stand-in for kotlin-reflect's JavaToKotlinClassMapper: the Kotlin built-in class a Java class stands for.
package platform;

import java.util.Map;

import app.builtins.BuiltIns;
import descriptors.ClassDescriptor;
import descriptorutils.ClassDescriptorResolver;
import names.FqName;

public final class TypeMapper {
    public static final TypeMapper instance = new TypeMapper();

    /**
     * Fewer entries than kotlin-reflect's map, which also covers Cloneable, ListIterator,
     * Map.Entry and the function interfaces.
     */
    private final Map<String, String> javaToKotlin = Map.ofEntries(Map.entry("java.lang.Object", "Any"),
            Map.entry("java.lang.String", "String"), Map.entry("java.lang.CharSequence", "CharSequence"),
            Map.entry("java.lang.Number", "Number"), Map.entry("java.lang.Throwable", "Throwable"),
            Map.entry("java.lang.Comparable", "Comparable"), Map.entry("java.lang.Enum", "Enum"),
            Map.entry("java.lang.annotation.Annotation", "Annotation"), Map.entry("java.lang.Boolean", "Boolean"),
            Map.entry("java.lang.Character", "Char"), Map.entry("java.lang.Byte", "Byte"), Map.entry("java.lang.Short", "Short"),
            Map.entry("java.lang.Integer", "Int"), Map.entry("java.lang.Float", "Float"), Map.entry("java.lang.Long", "Long"),
            Map.entry("java.lang.Double", "Double"), Map.entry("java.lang.Iterable", "collections.Iterable"),
            Map.entry("java.util.Iterator", "collections.Iterator"), Map.entry("java.util.Collection", "collections.Collection"),
            Map.entry("java.util.List", "collections.List"), Map.entry("java.util.Set", "collections.Set"),
            Map.entry("java.util.Map", "collections.Map"));

    private TypeMapper() {
    }

    // null for a Java class with no Kotlin counterpart
    public static ClassDescriptor mapToKotlin(TypeMapper mapper, FqName fqName, BuiltIns builtIns) {
        String kotlinName = mapper.javaToKotlin.get(fqName.asString());
        return kotlinName == null ? null : builtIns.builtInClass(kotlinName);
    }

    public static ClassDescriptor toMutable(ClassDescriptor readOnly) {
        FqName mutable = PlatformClassMap.readOnlyCollections.get(readOnly.fqName);
        if (mutable == null) throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        return ClassDescriptorResolver.builtInsOf(readOnly).builtInClass(mutable);
    }
}
