package app.mappings;

import app.proto.ValueType;

/**
 * Switch table for ValueType: each constant maps to its case number, 1 (BYTE) to 13 (ARRAY), in declaration order.
 */
public final class ValueTypeMappings {
    public static final int[] $SwitchMap$app$proto$ValueType = new int[ValueType.values().length];

    static {
        for (ValueType type : ValueType.values()) {
            $SwitchMap$app$proto$ValueType[type.ordinal()] = type.ordinal() + 1;
        }
    }

    private ValueTypeMappings() {
    }
}
