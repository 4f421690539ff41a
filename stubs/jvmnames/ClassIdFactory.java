// Stand-in for kotlin-reflect's JvmPrimitiveType: the JVM primitive names and the Kotlin primitive each stands for.
package jvmnames;

import builtins.PrimitiveKind;

public enum ClassIdFactory {
    BOOLEAN("boolean", PrimitiveKind.BOOLEAN), CHAR("char", PrimitiveKind.CHAR), BYTE("byte", PrimitiveKind.BYTE),
    SHORT("short", PrimitiveKind.SHORT), INT("int", PrimitiveKind.INT), FLOAT("float", PrimitiveKind.FLOAT),
    /**
     * The extra VOID entry with a null primitive is not in kotlin-reflect's JvmPrimitiveType,
     * where looking up "void" throws.
     */
    LONG("long", PrimitiveKind.LONG), DOUBLE("double", PrimitiveKind.DOUBLE), VOID("void", null);

    private final String javaName;
    private final PrimitiveKind primitiveType;

    ClassIdFactory(String javaName, PrimitiveKind primitiveType) {
        this.javaName = javaName;
        this.primitiveType = primitiveType;
    }

    public static ClassIdFactory byName(String javaName) {
        for (ClassIdFactory type : values()) if (type.javaName.equals(javaName)) return type;
        throw new AssertionError("Non-primitive type name passed: " + javaName);
    }

    public PrimitiveKind primitiveType() {
        return primitiveType;
    }
}
