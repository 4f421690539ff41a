// Stand-in for kotlin-reflect's KotlinBuiltIns: hands out the built-in classes by name, and types made of them.
package app.builtins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotations.Annotations;
import app.descriptors.ClassKind;
import builtins.PrimitiveKind;
import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import descriptors.TypeParameter;
import names.FqName;
import names.Name;
import types.SimpleType;
import types.TypeBase;
import types.TypeProjection;
import types.Variance;

public final class BuiltIns {
    // each built-in class, relative to the kotlin package, with its type parameters
    private static final String[] CLASSES = {"Any", "Nothing", "Unit", "String", "CharSequence", "Number", "Throwable",
            "Annotation", "Enum<E>", "Comparable<in T>", "Array<T>", "Boolean", "Char", "Byte", "Short", "Int", "Float",
            "Long", "Double", "UByte", "UShort", "UInt", "ULong", "BooleanArray", "CharArray", "ByteArray",
            "ShortArray", "IntArray", "FloatArray", "LongArray", "DoubleArray", "collections.Iterable<out T>",
            "collections.MutableIterable<T>", "collections.Iterator<out T>", "collections.MutableIterator<T>",
            "collections.Collection<out E>", "collections.MutableCollection<E>", "collections.List<out E>",
            "collections.MutableList<E>", "collections.Set<out E>", "collections.MutableSet<E>",
            "collections.Map<K, out V>", "collections.MutableMap<K, V>", "reflect.KClass<T>",
            "annotation.AnnotationRetention", "annotation.AnnotationTarget"};

    private final Map<FqName, ClassDescriptor> classes = new HashMap<>();

    public static boolean isClass(ClassDescriptor descriptor, FqName fqName) {
        return descriptor.fqName.equals(fqName);
    }

    // null for a name that is not built in; each class is made once
    public ClassDescriptor findClass(FqName fqName) {
        ClassDescriptor found = classes.get(fqName);
        if (found != null) return found;
        for (String spec : CLASSES) {
            int open = spec.indexOf('<');
            if (!fqName.asString().equals("kotlin." + (open < 0 ? spec : spec.substring(0, open)))) continue;
            List<TypeParameter> parameters = new ArrayList<>();
            if (open >= 0) {
                for (String parameter : spec.substring(open + 1, spec.length() - 1).split(", ")) {
                    String[] words = parameter.split(" ");
                    Variance variance = words.length == 1 ? Variance.INVARIANT : words[0].equals("in") ? Variance.IN_VARIANCE : Variance.OUT_VARIANCE;
                    parameters.add(new TypeParameter(Name.of(words[words.length - 1]), variance));
                }
            }
            // Every class here gets ClassKind.CLASS, while in Kotlin some are interfaces
            // (Comparable, Iterable, List), enum classes (AnnotationRetention, AnnotationTarget)
            // or an object (Unit).
            found = new ClassDescriptor(this, fqName, ClassKind.CLASS, this, parameters.toArray(new TypeParameter[0]));
            classes.put(fqName, found);
            // Any is the only supertype given here, whereas the real built-ins have fuller
            // supertypes, such as Number and Comparable<Int> for Int.
            if (!spec.equals("Any")) found.supertypes.add(getAnyType());
            return found;
        }
        return null;
    }

    public ClassDescriptor builtInClass(FqName fqName) {
        ClassDescriptor found = findClass(fqName);
        if (found == null) throw new IllegalArgumentException("Built-in class " + fqName + " is not found");
        return found;
    }

    public ClassDescriptor builtInClass(String name) {
        return builtInClass(new FqName("kotlin." + name));
    }

    public SimpleType getAnyType() {
        return builtInClass("Any").getDefaultType();
    }

    public SimpleType defaultBound() {
        return getAnyType().withNullability(true);
    }

    public SimpleType unitType() {
        return builtInClass("Unit").getDefaultType();
    }

    public SimpleType primitiveType(PrimitiveKind kind) {
        return builtInClass(kind.typeName).getDefaultType();
    }

    public SimpleType primitiveArrayType(PrimitiveKind kind) {
        return builtInClass(kind.typeName + "Array").getDefaultType();
    }

    public SimpleType arrayType(Variance variance, TypeBase elementType, Annotations annotations) {
        return new SimpleType(builtInClass("Array").getTypeConstructor(), List.of(new TypeProjection(elementType, variance)), false, annotations);
    }

    public TypeBase getArrayElementType(TypeBase arrayType) {
        Descriptor declaration = arrayType.getTypeConstructor().getDeclaration();
        String name = declaration instanceof ClassDescriptor ? ((ClassDescriptor) declaration).fqName.asString() : "";
        if (name.equals("kotlin.Array")) return arrayType.getArguments().get(0).type;
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (name.equals("kotlin." + kind.typeName + "Array")) return primitiveType(kind);
        }
        throw new IllegalStateException("not an array type: " + arrayType);
    }
}
